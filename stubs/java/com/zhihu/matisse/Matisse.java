/*
 * Stand-in for Matisse (com.zhihu.matisse, a jcenter-era gallery library no registry here serves).
 * Instead of its own gallery screen it hands the choice on to the system's media picker (multiple
 * items of the chosen MIME types); the result is read back as file paths, keeping the first
 * maxSelectable items that pass the filters (a refused item's reason is shown as a toast).
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Settings go into the shared SelectionSpec singleton, which choose resets to one item and no
 * filters, and forResult launches the system picker; the library itself opens its own gallery
 * screen and applies the limit and filters while the user picks.
 */
public final class Matisse {
    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        SelectionSpec spec = SelectionSpec.getInstance();
        spec.mimeTypeSet = mimeTypes;
        spec.maxSelectable = 1;
        spec.filters.clear();
        return new SelectionCreator(this);
    }

    /** The file paths of the picked items, from the picker's result. */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        SelectionSpec spec = SelectionSpec.getInstance();
        Context context = com.blankj.utilcode.util.Utils.getApp();
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            // The system picker can return more than maxSelectable items, so the extra ones are
            // dropped here, and a refused or pathless item does not use up a place: with a limit
            // of 2 and picks A (refused), B, C, D, the result is the paths of B and C.
            if (paths.size() >= spec.maxSelectable) {
                break;
            }
            String[] row = query(context, uri);
            Item item = new Item(row[1] != null ? row[1] : context.getContentResolver().getType(uri), uri,
                    row[2] == null ? 0 : Long.parseLong(row[2]));
            IncapableCause cause = null;
            for (Filter filter : spec.filters) {
                cause = cause != null ? cause : filter.filter(context, item);
            }
            if (cause != null) {
                Toast.makeText(context, cause.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (row[0] != null) {
                paths.add(row[0]);
            }
        }
        return paths;
    }

    /** {path, mime type, duration} of a file:// or media content:// item. */
    private static String[] query(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new String[]{uri.getPath(), null, null};
        }
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.VideoColumns.DURATION};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)};
            }
        } catch (RuntimeException e) {
            // not a media item
        }
        return new String[]{null, null, null};
    }

    void startPicker(int requestCode) {
        SelectionSpec spec = SelectionSpec.getInstance();
        List<String> types = new ArrayList<>();
        for (MimeType type : spec.mimeTypeSet) {
            types.add(type.toString());
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
        Fragment host = fragment.get();
        if (host != null) {
            host.startActivityForResult(intent, requestCode);
        } else if (activity.get() != null) {
            activity.get().startActivityForResult(intent, requestCode);
        }
    }

    /** The picker's settings, chained; forResult opens it. */
    public static final class SelectionCreator {
        private final Matisse matisse;

        SelectionCreator(Matisse matisse) {
            this.matisse = matisse;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            SelectionSpec.getInstance().maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator addFilter(Filter filter) {
            SelectionSpec.getInstance().filters.add(filter);
            return this;
        }

        /* Settings of Matisse's own gallery screen, which the system picker has no use for. */

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator capture(boolean capture) {
            return this;
        }

        public SelectionCreator gridExpectedSize(int size) {
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator imageEngine(ImageEngine engine) {
            return this;
        }

        public SelectionCreator showSingleMediaType(boolean single) {
            return this;
        }

        public void forResult(int requestCode) {
            matisse.startPicker(requestCode);
        }
    }
}
