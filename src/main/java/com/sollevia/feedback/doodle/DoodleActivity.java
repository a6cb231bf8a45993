/*
 * Builds its layout in code: the screenshot at the path from the launching intent fills the space
 * above a share button. The button sends the file through a chooser as an ACTION_SEND stream with
 * read access granted.
 */
package com.sollevia.feedback.doodle;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import net.evveria.base.R;
import net.evveria.base.utils.FileUriHelper;

/**
 * Shows a screenshot and shares it through the system's share sheet.
 */
public class DoodleActivity extends AppCompatActivity {
    private static final String EXTRA_IMAGE_PATH = "extra_image_path";

    /**
     * Callers start the screen with this intent, and onCreate reads the path back under the same
     * extra key.
     */
    public static Intent intentShare(Context context, String imagePath) {
        return new Intent(context, DoodleActivity.class).putExtra(EXTRA_IMAGE_PATH, imagePath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        // A height of 0 with weight 1 gives the image all the height left above the button.
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button share = new Button(this);
        share.setText(R.string.doodle_share);
        share.setOnClickListener(v -> share(imagePath));
        root.addView(share);
        setContentView(root);
    }

    private void share(String imagePath) {
        // FileUriHelper turns the file into the Uri handed to the receiving app.
        Uri uri = FileUriHelper.getFileUri(this, new File(imagePath));
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, getString(R.string.doodle_share)));
    }
}
