/*
 * Holds one launcher cell's bitmap and title, both fixed at construction, which GridViewAdapter
 * reads to fill each cell.
 */
package science.ncert.science;

import android.graphics.Bitmap;

/**
 * One launcher cell: its image and its title.
 */
public class ImageItem {
    private final Bitmap image;
    private final String title;

    public ImageItem(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
