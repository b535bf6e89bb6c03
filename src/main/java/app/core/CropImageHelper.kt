package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import java.io.File

/**
 * The profile picture's crop step on the cropper library: the crop screen is started for a result
 * under request code 203, and its answer is read back from the result intent.
 */
object CropImageHelper {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203

    @Suppress("DEPRECATION")
    @JvmStatic
    fun start(fragment: Fragment, source: Uri) {
        val intent = CropImageContract().createIntent(fragment.requireContext(), CropImageContractOptions(source, CropImageOptions()))
        fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE)
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getActivityResult(data: Intent?): CropImage.ActivityResult? =
        data?.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT)

    /** The cropped picture as a file address, or null when the crop gave no file. */
    @JvmStatic
    fun getCroppedUri(result: CropImage.ActivityResult?, context: Context): Uri? =
        result?.getUriFilePath(context)?.let { Uri.fromFile(File(it)) }
}
