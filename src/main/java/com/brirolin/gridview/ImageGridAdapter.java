/*
 * Supplies grid cells that each load one asset image through Glide, reusing cell views through a
 * tag holder. The count comes from the static items list, which every instance shares and which
 * the constructor taking paths sets. The cells read the per-instance paths. The context-only
 * constructor leaves paths empty and the inflater unset, so such an instance is only fit for
 * getCount, which is how ViewImage uses it.
 */
package com.brirolin.gridview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import jr.neymar.jrwallpapers.R;

public class ImageGridAdapter extends BaseAdapter {

	final int thumbSize = 110;
	ArrayList<String> paths = new ArrayList<String>();
	LayoutInflater inflater;
	Context context;
	static ArrayList items = new ArrayList();

	public String getItemPath(int position) {
		return paths.get(position);
	}

	public ImageGridAdapter(Context context, ArrayList paths2) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		paths = paths2;
		items = paths2;
	}

	public ImageGridAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemPath(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder(this);

			convertView = inflater.inflate(R.layout.custom_gallery_grid_item,
					null);

			holder.iv1 = (ImageView) convertView.findViewById(R.id.grid_item);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Glide.with(context).load("file:///android_asset/" + paths.get(position))
				.placeholder(R.drawable.mask_3).thumbnail(0.1f).dontAnimate().centerCrop()
				.error(R.drawable.ic_launcher).into(holder.iv1);

		
		return convertView;
	}
}
