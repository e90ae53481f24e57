/*
 * Builds a full-screen grid of tiles, each pairing an icon and a title with an app package name,
 * and shows a banner ad above it. onCreate fills three parallel arrays, checks whether each
 * package can be launched on this device, turns each entry into an Item and hands the items and
 * the installed flags to CustomGridViewAdapter. A tap on a tile uses its position to pick the
 * package name, then StartMyQalamApp either opens that app or sends the user to its Play Store
 * page. Position is the only link between a tile and its package, so the arrays must stay in the
 * same order.
 */
package com.obranix.islamic.apps.library;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends Activity   {
/**
 * Declared but never assigned in the shown code, so it stays null.
 */
InterstitialAd mInterstitialAd;
	// Variable to store a reference to the Grid View.
	  GridView gridView;
// Collection to store all the Items to be displayed within the GridView.
	  ArrayList<Item> gridArray = new ArrayList<Item>();
	  /**
	   * Set in onCreate once gridArray is filled, then attached to gridView.
	   */
	  CustomGridViewAdapter customGridAdapter;
	  /**
	   * Only used to size installedApps. It does not bound the loop, which follows the icon
	   * array's length.
	   */
	  final int total_myq_apps =33;
	
	  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 // Set before setContentView so the window is already full-screen when the layout is
		 // inflated.
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				 WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);
		
		final AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	    // The banner is shown only once an ad arrives. Until then it keeps the visibility its
	    // layout gives it.
	    mAdView.setAdListener(new AdListener() {

	        @Override
	        public void onAdLoaded() {

	            mAdView.setVisibility(View.VISIBLE);
	        }
	    });

		// Holds 33 + 8 = 41 slots. The loop writes one slot per icon, so more than 41 icons would
		// throw ArrayIndexOutOfBoundsException, and slots past the last icon stay false.
		boolean[] installedApps = new boolean[total_myq_apps+8];
		// Clears every slot to false, so any index the loop never reaches reads as not installed.
		Arrays.fill(installedApps, false);
		
		// Icons, package names and titles are parallel arrays, one entry per grid tile.
		 int[] books_icons = {R.drawable.prayertime,R.drawable.tafseerjalainarabic,R.drawable.jalalainmalay,R.drawable.bukharienglish, R.drawable.sahisbukhari,R.drawable.qasasulanbia,R.drawable.tafseeribnkathirarabic,R.drawable.islamicmessage,R.drawable.dictionary,R.drawable.muslimrecipes,R.drawable.hilalfood,R.drawable.bukharimelayu,R.drawable.muslinmalay,R.drawable.riyadussaliheenmelayu,R.drawable.arabeennawawimelayu,R.drawable.hiszul,R.drawable.arbaeennawawi,R.drawable.ahadethqudsia,R.drawable.ahkanaltajweed,R.drawable.artikelhaditsmelayu,R.drawable.bulughulmaram,R.drawable.dadithsterpilih,R.drawable.tefsir_ibni_kesir_tursh,R.drawable.muslimnames,R.drawable.sixsifat,R.drawable.hisnulmuslim,R.drawable.tafseeribnkathir96,R.drawable.islamicringtones,R.drawable.zakatcalculator,R.drawable.malaysian_books,R.drawable.panduansembahang,R.drawable.thousnadhadith,R.drawable.arabiannowaeiarabienglish,R.drawable.hadthqudsii,R.drawable.islamictune,R.drawable.riyazsalhhen,R.drawable.sahih_al_bukhari_english,R.drawable.tafsir_ibn_kasir_urdu,R.drawable.tafseeribnkathirarabic  };
		String[] package_names = { "com.obranix.prayer.times.qibla","com.obranix.arabic.tafseer.jalalain","com.obranix.malay.buku.tafseer.jalalain","com.obranix.english.book.sahih.bukhari","com.obranix.arabic.sahih.bukhari","com.obranix.arabic.qasas.anbia","com.obranix.arabic.tafseer.katheer","com.Islamic.Messaging.SMS.Free","com.obranix.travell_talk_dictionary","com.obranix.muslim.cooking.recipes","com.obranix.halal.food.guide","com.obranix.malay.buku.sahih.bukhari","com.obranix.malay.buku.sahih.muslim","com.obranix.malay.buku.riaz.salheen","com.obranix.malay.buku.arabaen.nawawi","com.my.arabic.hisnul.muslim","com.obranix.arabic.arabaaen.nawawai","com.obranix.arabic.qudsia.ahadeth","com.obranix.arabic.quran.tajweed","com.obranix.malay.buku.artikel.hadits","com.obranix.malay.buku.bulughul.maram","com.obranix.malay.buku.hadiths.terpilih","com.obranix.turkish.kitap.tafsir.katheer","com.obranix.islamic.kids.names","com.obranix.islamic.malay.siffat","com.obranix.doa.arabic.english","com.obranix.english.tafseer.katheer","com.obranix.islamic.ringtones","com.obranix.zakat.calculator","com.malay.kids.buku.siri","com.obranix.malay.panduan.sembahyang","com.obranix.malay.buku.hadiths.terpilih","com.obranix.arabic.arabaaen.nawawai","com.obranix.arabic.qudsia.ahadeth","com.obranix.islamic.ringtones","com.obranix.malay.buku.riaz.salheen","com.obranix.sahi.bukhari.urdu","com.obranix.tafsir.ibne.kasir.urdu","com.obranix.arabic.tafseer.katheer"};
		String[] books_titles = {"Waktu Solat\n(Melayu)","تفسير الجلالين\n(عربي)","Tafsir Al Jalalain\n(Melayu)","Sahih Al Bukhari\n(English)","صحيح البخاري\n(عربي)","قصص الانبياء\n(عربي)","تفسيرابن كثير\n(عربي)","Islamic SMS\n(English,عربي)","Talking Dictionary\n(English)","Muslim Recipes\n(English)","Halal Food \n(English,عربي)","Sahih Al Bukhari\n(Melayu)","Sahih Muslim\n(Melayu)","Riyadh us Saliheen\n(Melayu)","Arabaen Nawawi\n(Melayu)","حصن المسلم\n(عربي)","الأربعين النووية\n(عربي)"," الأحاديث القدسية\n(عربي)","أحكام التجويد\n(عربي)","ArtikelTentang\n(Melayu)","BulughuMaram\n(Melayu)","HadithsTerpilih\n(Melayu)","TafsirIbne Kathir\n(Turkish)","Baby Names\n(English)","6 Sifat Sahabat\n(Melayu,عربي)","حصن المسلم\n(English,عربي)","TafsirIbneKathir\n(English)","IslamicRingtone\n(English)","ZakatCalculator\n(English)","MalaysianBooks\n(Melayu)","Sembahyang\n(Melayu)","1100Hadiths\n(Melayu)","ArbaenNawawi","HadithQudsi","IslamicRingtones\n( Music)","RiyadhusSaliheen\n(Melayu)","SahihBukhari Urdu","TafsirIbneKasirUrdu","TafsirIbne Kathir\n(Arabic)"};

     
        // Indexes package_names and books_titles with the icon index, so neither array may be
        // shorter than books_icons. Entry i of each array describes tile i, e.g. i = 0 pairs
        // prayertime, com.obranix.prayer.times.qibla and "Waktu Solat".
        for (int i = 0; i < books_icons.length; i++){
        	 // Checked once at creation, so an app installed or removed later is not reflected
        	 // until the activity is recreated.
        	 installedApps[i] =  isPackageInstalled(package_names[i]);
            // Decodes a full Bitmap per tile on the main thread during onCreate.
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), books_icons[i]);
            gridArray.add(new Item(icon, books_titles[i]));}
     
		gridView = (GridView) findViewById(R.id.gridView1);
		// Receives the flag array along with the items, indexed the same way as gridArray.
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid, gridArray,installedApps);
	    gridView.setAdapter(customGridAdapter);

		// Take some action if an item in the gridView is selected.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			// Override the standard onItemClick() function.
			
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
			// The grid position is used directly as an index into package_names. This only holds
			// while the adapter shows gridArray in its original order.
			StartMyQalamApp(package_names[position]);
			}				
		});
	
	}
	
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	  }
	
	
	
	/**
	 * Treats a package as installed only if it has a launch intent, so a package installed without
	 * a launchable activity reports false.
	 */
	public boolean  isPackageInstalled(String pkg)
	 {
		 Intent intent = getPackageManager().getLaunchIntentForPackage(pkg);
	     if (intent == null) 
	     {
	        return false;
	     }
	     return true ;
	 }

	// Launches the app if installed, otherwise opens its Play Store page.
	public void StartMyQalamApp(String pakage_name)
	{
		
	    // Repeats the lookup done in isPackageInstalled, so the choice reflects the device's state
	    // at the moment of the tap rather than at creation.
	    Intent LaunchIntent =  getPackageManager().getLaunchIntentForPackage(pakage_name) ;
	    if(LaunchIntent!=null)
	    { 
	      // Starts the target app in its own task instead of stacking it on this activity's task.
	      LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
	      startActivity(LaunchIntent); 
	    }
	    else 
	    {
	      // The package name becomes the id query parameter of the store URL. ACTION_VIEW lets any
	      // app that handles that URL open it, such as a browser or the store app.
	      Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pakage_name));
	      browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	      startActivity(browserIntent);
	    }
	 }
}
