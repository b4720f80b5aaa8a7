/*
 * Shows the wallpapers full screen in a swipeable pager under a banner ad, one ImageView per entry
 * of DesignActivity1.imagePaths, opening at SelectedItem.position. A floating menu adds five mini
 * buttons whose listeners act on the current page: share, set as, zoom, save, and save then open
 * the saved list. Those listeners reach back into this activity's imageViews, viewPager and saved
 * fields and into showZoomDialog, so page index i must always mean imagePaths entry i. Saved files
 * go under external storage in a folder named by the save_name string.
 */
package com.brirolin.gridview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import jr.neymar.jrwallpapers.R;

public class ViewImage extends Activity {

	CustomViewPager viewPager;
	List imageViews;
	ImageView currentImage, backButton;
	ImageView saveButton;
	Typeface typeface;
	ImageLoader imageLoader;
	String appName;
	AdView bannerAd;
	private InterstitialAd interstitialAd;
	LinearLayout bannerContainer;
    /**
     * DesignActivity1 writes this when it builds its grid and sets it to null in its onDestroy, so
     * it is null whenever that screen is gone.
     */
    public static GridView gridView;
    
	/**
	 * Set to this in onCreate before the adapters are made; ImagePagerAdapter reads it to get the
	 * inflater service.
	 */
	Context context;
	private float mScaleFactor = 1;
	/**
	 * Set by the save listeners, false at the start of each save and true once a PNG has been
	 * written. They read it to choose the toast text.
	 */
	boolean saved = false;

	/**
	 * Shows b in a full-screen dialog without a title that a touch outside closes;
	 * ZoomClickListener passes the bitmap of the current page.
	 */
	void showZoomDialog(Bitmap b) {

		 Dialog settingsDialog = new Dialog(ViewImage.this, android.R.style.Theme_Translucent);
	        

			DisplayMetrics metrics = new DisplayMetrics();

			getWindowManager().getDefaultDisplay().getMetrics(metrics);

			// this is set the height and width of dialog according to window
			// size you can change as per you requirement
			double d_height = 1;

			double d_width = 1;

			// Scales the display size by the factors: at 1, a 1080 by 1920 display gives a 1080 by
			// 1920 window, while 0.8 would give 864 by 1536 after the int casts.
			double actv_height = (metrics.heightPixels * d_height);

			double actv_width = (metrics.widthPixels * d_width);

			int height = (int) actv_height;

			int width = (int) actv_width;

			 // requestWindowFeature has to come before setContentView, or Android throws because
			 // content was already added.
			 settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        settingsDialog.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                                            android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        settingsDialog.setContentView(R.layout.zoomimage);
	    	settingsDialog.getWindow().setLayout(width, height);

	        settingsDialog.setCanceledOnTouchOutside(true);
	     
	        ImageView view = (ImageView)settingsDialog.findViewById( R.id.iv_image);
	        view.setImageBitmap(b);
	      
	        settingsDialog.show();
		
		
	}

	/**
	 * Joins the lines with no separator, so the lines a and b become ab; the outer loop body runs
	 * once. Closing the reader also closes is.
	 */
	public String readStream(InputStream is) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is),
				4096);

		StringBuilder sb = new StringBuilder();

		String line;
		// a failed read is logged, and the lines read before it are returned
		while (true) {
			try {
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

			reader.close();
			return sb.toString();
		}

	}

	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_view_image);

		bannerAd = new AdView(ViewImage.this,
				getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
		bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
		bannerContainer.addView(bannerAd);
		bannerAd.loadAd();

		FloatingActionsMenu fam = (FloatingActionsMenu) findViewById(R.id.right_labels);

		FloatingActionButton f1a = new FloatingActionButton(ViewImage.this);
		f1a.setTitle("Share");
		fam.addButton(f1a);
		f1a.setImageResource(R.drawable.ic_share);
		f1a.setSize(FloatingActionButton.SIZE_MINI);
		

		FloatingActionButton f2a = new FloatingActionButton(ViewImage.this);
		f2a.setTitle("favourite");
		f2a.setSize(FloatingActionButton.SIZE_MINI);
		fam.addButton(f2a);

		fam.removeButton(f2a);
		fam.addButton(f2a);
		f2a.setImageResource(R.drawable.ic_favourite);

		FloatingActionButton f3a = new FloatingActionButton(ViewImage.this);
		f3a.setTitle("Set As");
		f3a.setSize(FloatingActionButton.SIZE_MINI);
		fam.addButton(f3a);

		fam.removeButton(f3a);
		fam.addButton(f3a);
		f3a.setImageResource(R.drawable.ic_setas);

		FloatingActionButton f4a = new FloatingActionButton(ViewImage.this);
		f4a.setTitle("Zoom");
		f4a.setSize(FloatingActionButton.SIZE_MINI);
		fam.addButton(f4a);

		fam.removeButton(f4a);
		fam.addButton(f4a);
		f4a.setImageResource(R.drawable.ic_zoom);

		FloatingActionButton f5a = new FloatingActionButton(ViewImage.this);
		f5a.setTitle("save");
		f5a.setSize(FloatingActionButton.SIZE_MINI);
		fam.addButton(f5a);

		fam.removeButton(f5a);
		fam.addButton(f5a);
		f5a.setImageResource(R.drawable.ic_save);

		typeface = Typeface.createFromAsset(getAssets(),
				"fonts/AvenirLTStd-Medium.otf");
		TextView tv1 = (TextView) findViewById(R.id.textView1);
		saveButton = (ImageView) findViewById(R.id.savebtn);
		tv1.setTypeface(typeface);

		// Must come before both adapters below: the counting adapter stores it, and
		// ImagePagerAdapter reads it when pages are instantiated.
		context = this;

		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext())
				.defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory(true)
						.cacheOnDisk(true).build()).build());
		imageLoader = ImageLoader.getInstance();

		File saveDir = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/"
				+ getResources().getString(R.string.save_name));

		// Built only for its count, which comes from the static items list set when
		// DesignActivity1 made its grid adapter, so it equals imagePaths.size().
		ImageGridAdapter adap = new ImageGridAdapter(context);

		imageViews = new ArrayList<ImageView>();
		InputStream istr = null;
		// Page i loads imagePaths entry i, the match the save and zoom listeners rely on when they
		// use getCurrentItem.
		for (int i = 0; i < adap.getCount(); i++) {
			currentImage = new ImageView(this);
			currentImage.setScaleType(ImageView.ScaleType.FIT_XY);
			imageViews.add(currentImage);

			try {
				istr = getAssets().open(DesignActivity1.imagePaths.get(i));
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				readStream(istr);
			} catch (IOException e) {
				e.printStackTrace();
			}

			// FIT_XY stretches the image to the page's bounds. Glide fills it from the asset URL,
			// showing mask_3 while loading and the launcher icon on error.
			Glide.with(getApplicationContext())
					.load("file:///android_asset/" + DesignActivity1.imagePaths.get(i)).placeholder(R.drawable.mask_3)
					.thumbnail(0.1f).dontAnimate().error(R.drawable.ic_launcher).into(currentImage);
			appName = getResources().getString(R.string.app_name);
			backButton = (ImageView) findViewById(R.id.back);
			// Assigned inside the loop, so with no paths the back button gets no listener.
			backButton.setOnClickListener(new BackClickListener(this));

		}

		
		

		viewPager = (CustomViewPager)findViewById(R.id.displayimage);
		viewPager.setAdapter(new ImagePagerAdapter(ViewImage.this, imageViews));
		// Since page i is imagePaths entry i, this index picks the wallpaper the pager opens on.
		viewPager.setCurrentItem(SelectedItem.position);
		viewPager
				.setOnPageChangeListener(new PageChangeListener(this));

	
		// Both save buttons share saveDir; f2a, titled favourite, saves and then opens
		// MySavedArtActivity.
		f5a.setOnClickListener(new SaveImageListener(this, saveDir));

		f1a.setOnClickListener(new ShareClickListener(this));
		f3a.setOnClickListener(new SetAsClickListener(this));

		f4a.setOnClickListener(new ZoomClickListener(this));
		f2a.setOnClickListener(new SaveAndOpenListener(this, saveDir));

	}

	@Override
	protected void onDestroy() {
		// onCreate leaves interstitialAd null, so the guard skips destroy.
		if (interstitialAd != null)
			interstitialAd.destroy();
		super.onDestroy();
	}

	@Override
	protected void onResume() {

		
		super.onResume();
	}

}
