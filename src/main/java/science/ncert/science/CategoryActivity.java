/*
 * Shows a grid of tiles, one for each drawable in R.array.grid_image, each labelled with the
 * sub_title entry at the same index. A tap starts one of several screens with "position" and
 * "title" extras, and for most tiles a "file_name" extra taken from the matching file_name entry.
 * Back presses go through a rate prompt until the "isFirstRun" preference has been set to false,
 * which only the prompt's OK button does. The options menu opens a store search instead of the
 * prompt.
 */
package science.ncert.science;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class CategoryActivity extends AppCompatActivity
{
    SqlLiteDbHelper dbHelper;
    private GridView gridView;
    private GridViewAdapter gridAdapter;
    /**
     * Indexed by grid position, like sub_title. The first four entries are asset URLs of
     * index.html pages and the rest are bare keys handed to the list screens, e.g. position 5
     * sends "waystotalk".
     */
    private String[] file_name={"file:///android_asset/"+"fiftyhours"+"/index.html","file:///android_asset/"+"notes"+"/index.html",
            "file:///android_asset/"+"vocabulary"+"/index.html","file:///android_asset/"+"converse"+"/index.html",
            "subject","waystotalk","Discussionstopics","Idems","dictionary","phrase","vocab"};
    /**
     * Tile labels and the "title" extra. getData reads index i for every image, so this array must
     * have at least as many entries as R.array.grid_image or getData throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] sub_title = { "मैथ ट्रिक्स","मैथ नोट्स","बीजगणित शार्ट ट्रिक","गणितीय सूत्र", "प्रैक्टिस सेट (हल सहित)",
            "बातचीत करने के तरीके","Discussion - चर्चा के विषय","Idioms - मुहावरों का उपयोग","Dictionary - शब्दकोश",
            "Phrases - आसान वाक्यांश ","सरल शब्दावली"};
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        gridView = findViewById(R.id.gridView);
        // getData runs here, so every bitmap is decoded on the main thread before the grid is
        // shown.
        gridAdapter = new GridViewAdapter(this,R.layout.header_card,getData());
        gridView.setAdapter(gridAdapter);
        // The tapped position indexes both arrays directly; this matches because getData adds one
        // item per index, in order.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View v, final int position, long id) {
                // Positions 0 to 2 send the same extras to ConceptActivity. Position 3 goes there
                // too but sends no file_name.
                if (position == 0) {
                    Intent intent = new Intent(CategoryActivity.this, ConceptActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", sub_title[position]);
                    intent.putExtra("file_name", file_name[position]);
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(CategoryActivity.this, ConceptActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", sub_title[position]);
                    intent.putExtra("file_name", file_name[position]);
                    startActivity(intent);

                } else if (position == 2) {
                    Intent intent = new Intent(CategoryActivity.this, ConceptActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", sub_title[position]);
                    intent.putExtra("file_name", file_name[position]);
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(CategoryActivity.this, ConceptActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", sub_title[position]);
                    startActivity(intent);
                } else if (position == 4) {
                    // Position 4 goes to PhraseListview, the same screen that positions 9 and 10
                    // open.
                    Intent intent = new Intent(CategoryActivity.this, PhraseListview.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", sub_title[position]);
                    intent.putExtra("file_name", file_name[position]);
                    startActivity(intent);
                }
                else if (position == 7 || position == 8) {
                    Intent intent = new Intent(CategoryActivity.this, IdeamsListview.class);
                    intent.putExtra("position", position);
                    intent.putExtra("file_name", file_name[position]);
                    intent.putExtra("title", sub_title[position]);
                    startActivity(intent);
                }
                else if (position == 9 || position == 10) {
                    Intent intent = new Intent(CategoryActivity.this, PhraseListview.class);
                    intent.putExtra("position", position);
                    intent.putExtra("file_name", file_name[position]);
                    intent.putExtra("title", sub_title[position]);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(CategoryActivity.this, MainListview.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", sub_title[position]);
                    intent.putExtra("file_name", file_name[position]);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds one ImageItem for each entry of the grid_image array, pairing the decoded bitmap with
     * the label at the same index.
     */
    private ArrayList<ImageItem> getData()
    {
        final ArrayList<ImageItem> imageItems = new ArrayList<>();
        TypedArray imgs = getResources().obtainTypedArray(R.array.grid_image);
        for (int i = 0; i < imgs.length(); i++) {

            // getResourceId falls back to -1 when entry i is not a resource reference.
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), imgs.getResourceId(i, -1));
            imageItems.add(new ImageItem(bitmap, sub_title[i]));
        }
        // The TypedArray is returned to the resources pool here, so this must come after the
        // loop's last read.
        imgs.recycle();
        return imageItems;

    }

    /**
     * Shows the rate prompt. Both buttons finish this activity, so answering it either way leaves
     * the screen.
     */
    public void open() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Rate App");
        alertDialogBuilder.setMessage("If you enjoy using " + getResources().getString(R.string.app_name)
                + ", please take a moment to rate it. Thanks for your support!");
        alertDialogBuilder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // commit writes synchronously, so the flag is stored before the activity
                        // finishes. From then on onBackPressed skips the prompt.
                        getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit()
                                .putBoolean("isFirstRun", false).commit();

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Opens this app's own store page, built from the running package name.
                        intent.setData(Uri.parse("market://details?id="
                                + getPackageName()));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app store on this device; the prompt still closes.
                        }
                        // Runs whether or not a store app handled the intent.
                        finish();
                    }
                });
        alertDialogBuilder.setNegativeButton("Remind me later",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Leaves the flag unset, so the next back press in a new instance shows
                        // the prompt again.
                        finish();

                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
    /**
     * Back shows the rate prompt until it has been answered; a missing flag counts as unanswered.
     */
    @Override
    public void onBackPressed() {
        if (getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("isFirstRun", true)) {
            open();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_rate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
      // Only menu_rate is handled here. It searches the store by publisher rather than opening
      // this app's page, and it does not touch the preference.
      if(id==R.id.menu_rate){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://search?q=pub:Sample Studio"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app store on this device; stay on this screen.
            }
            return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
