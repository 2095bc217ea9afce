// Replacement for PictureSelector 2.x (com.luck.picture.lib): only the members this app calls.
// forResult starts the system picker; the reply is read by PictureSelector.obtainMultipleResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    /** the selection whose picker reply obtainMultipleResult reads */
    static PictureSelectionModel sLastRequest;

    private final WeakReference<Activity> mActivity;
    private final Context mAppContext;
    private final int mChooseMode;
    private final int mThemeStyleId;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private List<LocalMedia> mSelectionMedia = new ArrayList<>();
    private int mMinSelectNum = 0;
    private int mMaxSelectNum = 9;
    private boolean mEnableCrop;
    private int mAspectRatioX;
    private int mAspectRatioY;

    PictureSelectionModel(Activity activity, int chooseMode, int themeStyleId) {
        mActivity = new WeakReference<>(activity);
        mAppContext = activity.getApplicationContext();
        mChooseMode = chooseMode;
        mThemeStyleId = themeStyleId;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    /** media already chosen; they stay in the result next to the new picks */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        mSelectionMedia = selectionMedia == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selectionMedia);
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        mMinSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    /** thumbnail size of the library's own gallery grid; the system picker draws its own thumbnails */
    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    /** each picked image gets a centre crop (to withAspectRatio) as its cut path */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        mEnableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
        return this;
    }

    /** frame of the library's interactive crop screen; the crop here is automatic */
    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    /** grid of the library's interactive crop screen; the crop here is automatic */
    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    /** opens the system picker for images (or videos) with this request code */
    public void forResult(int requestCode) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mChooseMode == PictureConfig.TYPE_VIDEO ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxCount() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        sLastRequest = this;
        activity.startActivityForResult(intent, requestCode);
    }

    /** full-screen pages of the pictures, starting at position; a tap closes it */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Activity activity = mActivity.get();
        if (activity == null || medias == null || medias.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, mThemeStyleId != 0 ? mThemeStyleId
                : android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final List<ImageView> pages = new ArrayList<>();
        for (LocalMedia media : medias) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(activity).load(media.getPath()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            pages.add(imageView);
        }
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }

    private int maxCount() {
        return mSelectionMode == PictureConfig.SINGLE ? 1 : mMaxSelectNum;
    }

    /** earlier selection (as many as still fit) followed by the picks in the reply */
    List<LocalMedia> readResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int max = maxCount();
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < uris.size() && picked.size() < max; i++) {
            LocalMedia media = toMedia(uris.get(i), i);
            if (media != null) {
                picked.add(media);
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        for (LocalMedia old : mSelectionMedia) {
            if (result.size() + picked.size() >= max) {
                break;
            }
            if (!containsPath(picked, old.getPath())) {
                result.add(old);
            }
        }
        result.addAll(picked);
        if (result.size() < mMinSelectNum) {
            result.clear();
        }
        return result;
    }

    private static boolean containsPath(List<LocalMedia> list, String path) {
        for (LocalMedia media : list) {
            if (media.getPath() != null && media.getPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    private LocalMedia toMedia(Uri uri, int index) {
        String path;
        String type;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            type = mAppContext.getContentResolver().getType(uri);
            path = copyToCache(uri, type, index);
        } else {
            path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            type = URLConnection.guessContentTypeFromName(path);
        }
        if (path == null) {
            return null;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setPictureType(type);
        if (mEnableCrop) {
            media.setCutPath(crop(path));
        }
        return media;
    }

    /** a content uri is copied to the cache so the app gets a file path it can upload */
    private String copyToCache(Uri uri, String type, int index) {
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(mAppContext.getCacheDir(),
                "picture_" + System.currentTimeMillis() + "_" + index + (ext == null ? "" : "." + ext));
        InputStream in = null;
        OutputStream out = null;
        try {
            in = mAppContext.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
            close(out);
        }
    }

    /** centre crop to the aspect ratio, written as a JPEG in the cache; the original when it can't be decoded */
    private String crop(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (mAspectRatioX > 0 && mAspectRatioY > 0) {
            int cropHeight = width * mAspectRatioY / mAspectRatioX;
            if (cropHeight <= height) {
                height = cropHeight;
            } else {
                width = height * mAspectRatioX / mAspectRatioY;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        File file = new File(mAppContext.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            close(out);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
