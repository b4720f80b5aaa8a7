/*
 * Lists the wallpaper files under the assets folder walls into the static imagePaths list and
 * shows them in a grid, with a banner ad and a blocking spinner while an interstitial loads.
 * DialogAdListener dismisses that spinner and shows the interstitial when it arrives. ViewImage
 * and the save listeners share imagePaths and the static ViewImage.gridView. They index imagePaths
 * by pager position, so this screen must fill the list before that one opens.
 */
package com.brirolin.gridview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jr.neymar.jrwallpapers.R;

public class DesignActivity1 extends Activity {

	TextView loadingText;
	/**
	 * Static, and replaced on every loadWallpapers call. Entry i is grid cell i here and pager
	 * page i in ViewImage, which is how the save listeners find the file for the current page.
	 */
	public static ArrayList<String> imagePaths;
	DisplayImageOptions displayOptions;
	Typeface typeface;
	String appName;
	AdView bannerAd;
	InterstitialAd interstitialAd;
	LinearLayout bannerContainer;

	public static void initImageLoader(Context context) {
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context).threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build());
	}

	public List loadWallpapers(Context context) throws IOException {
		String[] fileList = context.getAssets().list("walls");
		imagePaths = new ArrayList<String>();

		for (String string : fileList) {
			imagePaths.add("walls" + File.separator + string);
		}
		return imagePaths;
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_my_creation);

		bannerAd = new AdView(DesignActivity1.this,
				getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
		bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
		bannerContainer.addView(bannerAd);
		bannerAd.loadAd();

		final ProgressDialog progress = new ProgressDialog(this,
				R.style.MyAlertDialogStyle);

		// Not cancelable, so the spinner stays until DialogAdListener dismisses it on load, error,
		// click, impression or close.
		progress.setCancelable(false);
		progress.setMessage("ad loading.....");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.show();

		interstitialAd = new InterstitialAd(DesignActivity1.this, getResources()
				.getString(R.string.facebook_interstial));
		interstitialAd.setAdListener(new DialogAdListener(this, progress));
		interstitialAd.loadAd();

		typeface = Typeface.createFromAsset(getAssets(),
				"fonts/AvenirLTStd-Medium.otf");
		try {
			// Must run before the adapter is built below, since the adapter takes this list
			// itself; a failure is only logged.
			loadWallpapers(getApplicationContext());
		} catch (IOException e) {
			e.printStackTrace();
		}
		appName = getResources().getString(R.string.app_name);
		TextView tv1 = (TextView) findViewById(R.id.textView11);
		tv1.setTypeface(typeface);

		initImageLoader(getApplicationContext());

		loadingText = (TextView) findViewById(R.id.textView2);
		loadingText.setVisibility(View.GONE);

		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(0)
				.showImageForEmptyUri(Color.GREEN).showImageOnFail(Color.BLACK)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		final GridView gridView = (GridView) findViewById(R.id.gridView1);
		
		try{
			// Besides giving the grid its list, this constructor stores imagePaths in
			// ImageGridAdapter's static items, which ViewImage later counts to decide how many
			// pages to build.
			gridView.setAdapter(new ImageGridAdapter(DesignActivity1.this,
					imagePaths));
		}catch(Exception e){
			e.printStackTrace();
		}
		// Static handle to this screen's grid, read from ViewImage. onDestroy clears it.
		ViewImage.gridView = gridView;
		gridView.setOnItemClickListener(new GridItemClickListener(this));

	}

	@Override
	protected void onResume() {		
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		ViewImage.gridView = null;
		super.onDestroy();
	}

	
}
