/*
 * Shows one entry whose title and body text arrive as "title" and "receipe" string extras on the
 * launching Intent, then requests a banner ad. Everything happens in onCreate: it inflates the
 * layout, fills the two TextViews from the extras and loads an ad into the adView.
 */
package science.ncert.science;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("NewApi")
public class Receipes extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    TextView title, receipe;
    Typeface font;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.receipe);


        // getExtras() is dereferenced directly, so the launching Intent must carry a Bundle, or
        // this throws a NullPointerException; a missing key only yields null text.
        String titleText = getIntent().getExtras().getString("title");
        String txt = getIntent().getExtras().getString("receipe");
        title = findViewById(R.id.title);
        receipe = findViewById(R.id.receipes);

        font = Typeface.createFromAsset(getAssets(), "shruti.ttf");


        title.setText(titleText);
        receipe.setText(txt);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

    }

}
