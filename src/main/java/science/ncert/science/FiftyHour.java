package science.ncert.science;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * The page screen: shows the "title" extra in the action bar and loads the "file_name" extra, a
 * file:///android_asset/ URL, in a WebView.
 */
public class FiftyHour extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        getSupportActionBar().setTitle(extras.getString("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(extras.getString("file_name"));
    }
}
