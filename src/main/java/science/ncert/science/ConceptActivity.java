/*
 * Shows the entries of one section in a grid, with the section picked by the "position" extra. pos
 * chooses which string-array resource supplies the titles. On a tap, pos also chooses which asset
 * folder and file list build the URL sent to FiftyHour, or, for section 9, which tab key goes to
 * PhraseDataListview. Sections without a resource array keep the built-in book_title list. A
 * banner ad loads once in onCreate, while a single interstitial field is kept filled: taps in
 * every section except 9 try to show it, and closing it or finding it not ready replaces it with a
 * newly requested one. loadAssetTextAsString reads an asset file as one string.
 */
package science.ncert.science;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ConceptActivity extends AppCompatActivity {
    private static final String LOG_TAG = CategoryActivity.class.getSimpleName();
    String sub_title;
    private String assets_path = "file:///android_asset/";
    private GridView gridView;
    private ConceptAdapter gridAdapter;
    /**
     * Read from a "folder" extra. The intents built in CategoryActivity carry none, so it is null
     * when this screen is started from there.
     */
    private String folder;
    private String[] example_name = {"s1.html","s2.html","s3.html","s4.html","s5.html","s6.html","s7.html",
            "s8.html","s9.html","s10.html","s11.html","s12.html","s13.html","s14.html","s15.html","s16.html"
    };
    public static  String[] book_author ;

    /**
     * File names in the krashi folder for section 6, mixing .htm and .html; the tapped position
     * indexes them directly.
     */
    private String[] krshi_name = {"0.htm","1.htm","2.htm","3.htm","4.htm","5.htm","6.htm","7.htm","8.htm","9.html","10.html","11.html"};
    private String[] formula_name={"01 Algebra.htm","02  Complex Numbers.htm","03 Progression.htm","04 Quadratic Equation.htm","05 Permutation & Combination.htm",
            "06 Binomial Theorem.htm","07 Logarithm & Exponential.htm","08 Geometry or Mensuration.htm","09 Trigonometry - Basics.htm",
            "10 Trigonometry - Compound Angles.htm","11 Trigonometry - Multiple Angles.htm","12 Trigonometry - Properties of Triangle.htm",
            "13 Trigonometry - Inverse Circular Functions.htm","14 Trigonometry - General Solutions.htm","15 Co-Ordinate Geometry - Rectangular Cartesian.htm",
            "16 Co-Ordinate Geometry - Straight Line.htm","17 Co-Ordinate Geometry - Circle.htm","18 Co-Ordinate Geometry -  Parabola.htm",
            "19 Co-Ordinate Geometry -  Ellipse.htm","20 Co-Ordinate Geometry -  Hyperbola.htm","21 Co-Ordinate Geometry - Intersection formulas.htm",
            "22 Variation & Squard.htm"};
    private String[] consept_name = {"c1.html","c2.html","c3.html","c4.html","c5.html","c6.html","c7.html",
            "c8.html","c9.html","c10.html","c11.html","c12.html","c13.html","c14.html","c15.html","c16.html"};
    private String[] notes = {"n1.htm","n2.htm","n3.htm","n4.htm","n5.htm","n6.htm","n7.htm","n8.htm","n9.htm","n10.htm","n11.htm","n12.htm","n13.htm",
            "n14.htm","n15.htm","n16.htm"};

    /**
     * Keys passed as "file_name" for section 9. Only ten exist, so pratice_title may have at most
     * ten entries.
     */
    private String[] tab_name = { "one","two","three","four","five","six","seven","eight","nine","ten"};

    /**
     * Default titles, kept for any pos without a resource array, such as 5, 7 or 8. The grid's row
     * count always equals this array's length.
     */
    String[] book_title = { "Dr Nikola's Vendetta", "A Certain Dr Thorndyke", "A Study in Scarlet", "An Antarctic Mystery",
            "Armadale", "Arson Plus", "As a Thief in the Night", "At the Time Appointed", "Basil", "Dead Men's Money",
            "Desperate Remedies"};
    /**
     * Used by section 3 together with the notes folder. The first six names end in .htm and the
     * rest in .html.
     */
    private String[] quiz_name = {"set1.htm","set2.htm","set3.htm","set4.htm","set5.htm","set6.htm","test7.html","test8.html","test9.html","test10.html","test11.html",
            "test12.html","test13.html","test14.html","test15.html",
            "test16.html","test17.html","test18.html","test19.html","test20.html"};
    public static String[] paper_name = {"2007paper.htm","2008paper.htm","2009paper.htm","2010paper.htm",
            "2011paper.htm","2012paper.htm","2013paper.htm","2015paper.htm","2016paper.htm","2017paper.htm"};
    private String[] tips_name={"allegationmixture.html","area.html","bankersdiscount.html",
            "boatsandstreams.html",
            "calendar.html","chainrule.html","clocks.html","decimalfractions.html","hcflcm.html","heights.html","interest.html","logarithms.html"
            ,"numbers.html","partnership.html",
            "percentage.html","permutations.html","pipescesterns.html","probability.html","profitandloss.html",
            "profitloss.html","races.html","ratioproportion.html","simplification.html","squares.html","stocks.html","surdsandindices.html","table.html",
            "timedistance.html","timework.html","trains.html","truediscounts.html","volumeandsurfacearea.html"};

    private String[] table_name = {"Ages" , "Areaa" , "Average" , "BoatsStreams" , "Calendar" , "Challenge" , "Clock" ,
            "Cubes" , "Fractions" , "HCF" , "Interest" , "Mixtures" , "Number" , "Numbers" , "Partnership" ,
            "Percentage" , "Permutations" , "PipesCisterns" , "Probability" , "ProfitLoss" , "RacesGames" , "RatioProportion" ,
            "TimeDistance" , "TimeWork" , "Trains" ,"PracticeTestA" ,"PracticeTestB", "PracticeTestC"};

    /**
     * Section index from the launching intent. It is set once in onCreate and read again inside
     * the click listener.
     */
    public int pos;
    Boolean isFirstRun;
    /**
     * Replaced by goToNextLevel each time the current ad closes or is found not loaded.
     */
    private InterstitialAd mInterstitialAd;
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concepts);
        // The activity must be started with extras; if getExtras returns null, the next line
        // throws NullPointerException.
        Bundle extras = getIntent().getExtras();
        sub_title = extras.getString("title");
        folder = extras.getString("folder");
        // getInt returns 0 when "position" is missing, which selects section 0.
        pos = extras.getInt("position");
       getSupportActionBar().setTitle(sub_title);
       gridView = findViewById(R.id.gridView);

         // Sections 0, 1 and 2 share the concepts_title list although they open files from
         // different folders.
         if(pos==0)
           {
               book_title=getResources().getStringArray(R.array.concepts_title);

           }
        if(pos==1)
        {
            book_title=getResources().getStringArray(R.array.concepts_title);

        }
        if(pos==2)
        {
            book_title=getResources().getStringArray(R.array.concepts_title);

        }

        if(pos==3)
        {
            book_title=getResources().getStringArray(R.array.quiz_title);

        }

       // Section 4 takes formula titles, which are matched later with formula_name.
       if(pos==4)
        {
            book_title=getResources().getStringArray(R.array.formulas_title);

        }
        if(pos==6)
        {
            book_title=getResources().getStringArray(R.array.table_title);

        }

        if(pos==9)
        {
            book_title=getResources().getStringArray(R.array.pratice_title);

        }
        // Banner ad, loaded once per onCreate and independent of the interstitial.
        AdView mAdView = findViewById(R.id.adView);
        // addTestDevice makes the listed device receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .addTestDevice("F0FA24AE01BE9D1076A235B8B7AB028D")
                .build();
        mAdView.loadAd(adRequest);

       // Must run after book_title is chosen above, since getData reads it to build the rows.
       gridAdapter = new ConceptAdapter(this,R.layout.grid_list,getData());
       gridView.setAdapter(gridAdapter);
        isFirstRun = getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                .getBoolean("isFirstRun", false);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View v, final int position, long id) {
            // In each branch, the file array must have at least as many entries as book_title for
            // that pos.
            if(pos==0) {
                Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
                intent.putExtra("position", position);
                intent.putExtra("title", book_title[position]);
                intent.putExtra("file_name", assets_path + "book/" + consept_name[position]);
                startActivity(intent);
            }
                // These are separate if statements rather than else-if chains, but at most one
                // matches because pos does not change.
                if(pos==1) {
                    Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", assets_path + "solution/" + example_name[position]);
                    startActivity(intent);
                }
                if(pos==2) {
                    Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", assets_path + "notes/" + notes[position]);
                    startActivity(intent);
                }
                // Section 3 reads quiz_name files but from the notes folder.
                if(pos==3) {
                    Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", assets_path + "notes/" + quiz_name[position]);
                    startActivity(intent);
                }
                if(pos==4) {
                    Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", assets_path + "papers/" + formula_name[position]);
                    startActivity(intent);
                }
                if(pos==6) {
                    Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", assets_path + "krashi/" + krshi_name[position]);
                    startActivity(intent);
                }
                // Every tap in section 7 opens the same file; only the position and title differ.
                if(pos==7) {
                    Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", assets_path + "oneliner300.htm");
                    startActivity(intent);
                }

                // Section 9 sends a bare key such as "one" rather than an asset URL.
                if(pos==9) {
                    Intent intent = new Intent(ConceptActivity.this, PhraseDataListview.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", tab_name[position]);
                    startActivity(intent);
                }
                else {
                    showInterstitial();
                            }
            }
          });
        // The first interstitial starts loading only after the grid is set up. A tap before it has
        // loaded replaces it through goToNextLevel.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }
    /**
     * Creates one ConceptItem per title, each carrying the same section title as its second value.
     */
    private ArrayList<ConceptItem> getData()
    {
        final ArrayList<ConceptItem> conceptItems = new ArrayList<>();
        for (int i = 0; i < book_title.length; i++) {
            conceptItems.add(new ConceptItem(book_title[i],sub_title));
        }
        return conceptItems;

    }
    /**
     * Joins the asset's lines with '\n' and drops the final line break, e.g. "a\nb\n" becomes
     * "a\nb". If opening or reading throws IOException, it logs the error and returns null.
     */
    private String loadAssetTextAsString(String name) {
        BufferedReader in = null;
        try {
            StringBuilder buf = new StringBuilder();
            // The InputStreamReader wrapped around this stream has no charset given, so it decodes
            // with the platform default.
            InputStream is = getAssets().open(name);
            in = new BufferedReader(new InputStreamReader(is));

            String str;
            // Lets the separator go only between lines, never before the first one.
            boolean isFirst = true;
            while ((str = in.readLine()) != null) {
                if (isFirst)
                    isFirst = false;
                else
                    buf.append('\n');
                buf.append(str);
            }
            return buf.toString();
        } catch (IOException e) {
            Log.e("HomeActivity", "Error opening asset " + name);
        } finally {
            // in stays null when opening the asset failed, so there is nothing to close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("HomeActivity", "Error closing asset " + name);
                }
            }
        }

        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds an unloaded interstitial bound to the ad unit in the strings resource. Its listener
     * ignores load success and failure and reacts only to the ad closing.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // Set the ad unit ID for the interstitial ad you want to load.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {

                // Prepare a fresh ad once this one is dismissed.
                goToNextLevel();
            }
        });
        return interstitialAd;
    }
    /**
     * A not-ready ad, including one still loading, is dropped rather than kept, so frequent taps
     * keep restarting the load.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise load a new one.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            goToNextLevel();
        }
    }
    /**
     * Uses the current mInterstitialAd, so that field must be assigned first, as onCreate and
     * goToNextLevel do.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("InterstitialAd")
                .addTestDevice("F0FA24AE01BE9D1076A235B8B7AB028D")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Called from onAdClosed and showInterstitial. The previous ad object is simply overwritten.
     */
    private void goToNextLevel() {
        // Create and load a new ad for the next time one is shown.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }


}
