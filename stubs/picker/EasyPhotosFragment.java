/*
 * Part of the small working replacement for EasyPhotos (not served here): the headless fragment
 * that starts the picker and hands its result to the callback.
 */
package picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public final class EasyPhotosFragment extends Fragment {
    public SelectCallback callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 68 || callback == null) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) {
            callback.onCancel();
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        // Sizes, time and orientation stay 0 here, while EasyPhotos fills them in.
        photos.add(new Photo(uri.getLastPathSegment(), uri, uri.getPath(), 0, 0, 0, 0, 0, 0, data.getType()));
        callback.onResult(photos, false);
    }
}
