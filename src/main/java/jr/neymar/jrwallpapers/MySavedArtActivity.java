/*
 * Lists the files ending in .png in the save_name folder on external storage and hands that array
 * to an ArrayAdapter. Its getView decodes each file into the cell's ImageView. The listing happens
 * once in onCreate, so PNGs saved afterwards appear only when the activity is created again.
 */
package jr.neymar.jrwallpapers;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Shows the PNGs that the save listeners wrote into the save_name folder, as a grid. A missing or
 * empty folder gives an empty grid.
 */
public class MySavedArtActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_creation);

		File saveDir = new File(Environment.getExternalStorageDirectory(),
				getString(R.string.save_name));
		// listFiles returns null when the folder is missing or is not a directory, which is why
		// the null check below is needed.
		File[] images = saveDir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				// The match is case-sensitive, so a name ending in .PNG is left out.
				return name.endsWith(".png");
			}
		});
		if (images == null) {
			images = new File[0];
		}

		GridView gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(new ArrayAdapter<File>(this, R.layout.custom_gallery_grid_item, images) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell is reused as it is, and only new cells are inflated.
				if (convertView == null) {
					convertView = getLayoutInflater().inflate(R.layout.custom_gallery_grid_item,
							parent, false);
				}
				((ImageView) convertView.findViewById(R.id.grid_item)).setImageBitmap(
						BitmapFactory.decodeFile(getItem(position).getPath()));
				return convertView;
			}
		});
	}
}
