/*
 * Stand-in for PictureSelector 2.5 (not served): the picker screen. It lists the device's images
 * and/or videos from MediaStore (newest first) in a grid; a tap picks or unpicks one (in SINGLE
 * mode it returns at once), and the done button returns the picked LocalMedia, images compressed
 * when the options ask for it.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    private PictureSelectionModel options;
    private final List<LocalMedia> media = new ArrayList<>();
    private final ArrayList<LocalMedia> picked = new ArrayList<>();
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = PictureSelectionModel.current;
        if (options == null) {
            finish();
            return;
        }
        loadMedia();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setPadding(30, 30, 30, 30);
        cancel.setGravity(Gravity.END);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        root.addView(cancel);

        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        done = new TextView(this);
        done.setPadding(30, 30, 30, 30);
        done.setGravity(Gravity.END);
        // Only these three style fields are applied, and pictureBottomBgColor tints the whole
        // screen; in the library it colours just the bottom bar, and the other fields style the
        // rest.
        if (options.style != null) {
            root.setBackgroundColor(options.style.pictureBottomBgColor);
            cancel.setTextColor(options.style.pictureCancelTextColor);
            done.setTextColor(options.style.pictureCompleteTextColor);
        }
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!picked.isEmpty()) {
                    returnPicked();
                }
            }
        });
        root.addView(done);
        showCount();
        setContentView(root);
    }

    private void loadMedia() {
        String selection;
        if (options.mimeType == 1) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        } else if (options.mimeType == 2) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        } else {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DURATION};
        Cursor cursor = getContentResolver().query(uri, columns, selection, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String mimeType = cursor.getString(1);
                long duration = cursor.getLong(4);
                if (path == null || mimeType == null) {
                    continue;
                }
                if (!options.gif && mimeType.equals("image/gif")) {
                    continue;
                }
                if (isVideo(mimeType) && options.videoMaxSecond > 0 && duration > options.videoMaxSecond * 1000L) {
                    continue;
                }
                media.add(new LocalMedia(path, mimeType, cursor.getInt(2), cursor.getInt(3), duration));
            }
        } finally {
            cursor.close();
        }
    }

    private static boolean isVideo(String mimeType) {
        return mimeType.startsWith("video/");
    }

    private void toggle(LocalMedia item) {
        if (picked.remove(item)) {
            showCount();
            return;
        }
        if (options.selectionMode == PictureConfig.SINGLE) {
            picked.add(item);
            returnPicked();
            return;
        }
        int videos = 0;
        for (LocalMedia m : picked) {
            if (isVideo(m.getMimeType())) {
                videos++;
            }
        }
        boolean full = isVideo(item.getMimeType()) ? videos >= options.maxVideoSelectNum
                : picked.size() - videos >= options.maxSelectNum;
        // A pick past the limit is dropped silently here, where the library shows a toast naming
        // the limit.
        if (!full) {
            picked.add(item);
        }
        showCount();
    }

    private void showCount() {
        done.setText(picked.isEmpty() ? "完成" : "完成(" + picked.size() + ")");
        adapter.notifyDataSetChanged();
    }

    private void returnPicked() {
        final ArrayList<LocalMedia> result = new ArrayList<>(picked);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (options.compress) {
                    for (LocalMedia m : result) {
                        if (!isVideo(m.getMimeType())) {
                            m.setCompressPath(compress(m.getPath()));
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, result));
                        finish();
                    }
                });
            }
        }).start();
    }

    /** A JPEG of the image at most 1920 px a side; a small or unreadable image stays as it is. */
    private String compress(String path) {
        File source = new File(path);
        if (source.length() <= options.minimumCompressSizeKb * 1024L) {
            return path;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        // Unlike the library, which compresses through its Luban engine, this only doubles the
        // sample size until the longer side fits 1920 px and writes JPEG quality 80: a 4000x3000
        // image gets inSampleSize 4 and comes out 1000x750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > 1920) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            return path;
        }
        File dir = options.compressSavePath != null ? new File(options.compressSavePath) : new File(getCacheDir(), "compress");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return media.size();
        }

        @Override
        public Object getItem(int position) {
            return media.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(PictureSelectorActivity.this);
                int side = getResources().getDisplayMetrics().widthPixels / 4;
                cell.setLayoutParams(new AbsListView.LayoutParams(side, side));
                ImageView image = new ImageView(PictureSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                TextView number = new TextView(PictureSelectorActivity.this);
                number.setTextColor(Color.WHITE);
                number.setBackgroundColor(0xFF4CAF50);
                number.setPadding(12, 4, 12, 4);
                cell.addView(number, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            final LocalMedia item = media.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView number = (TextView) cell.getChildAt(1);
            if (options.imageEngine != null) {
                options.imageEngine.loadGridImage(PictureSelectorActivity.this, item.getPath(), image);
            } else {
                image.setImageURI(Uri.fromFile(new File(item.getPath())));
            }
            int index = picked.indexOf(item);
            number.setVisibility(index < 0 ? View.GONE : View.VISIBLE);
            number.setText(String.valueOf(index + 1));
            image.setAlpha(index < 0 ? 1f : 0.6f);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(item);
                }
            });
            return cell;
        }
    }
}
