// Replacement for PictureSelector 2.x (com.luck.picture.lib): only the members this app calls.
// The gallery is the system picker (ACTION_GET_CONTENT); the preview is a full-screen dialog.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** chooseMode: PictureMimeType.ofImage() */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(mActivity, chooseMode, 0);
    }

    /** style of the preview (openExternalPreview) */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(mActivity, 0, themeStyleId);
    }

    /** the media the user picked for the last forResult, read from the picker's reply */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = PictureSelectionModel.sLastRequest;
        if (request == null) {
            return new ArrayList<>();
        }
        return request.readResult(data);
    }
}
