// Stands for compose-ui's content-capture shims (androidx.compose.ui.platform.coreshims): ContentCaptureSessionCompat
// (ContentCaptureSessionWrapper, around the one made from a session and its view) and ViewCompatShims' API 29 and 30
// parts.
package contentcapture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat
import androidx.compose.ui.platform.coreshims.ViewCompatShims

class ContentCaptureSessionWrapper(session: ContentCaptureSession, view: View) {
    val compat: ContentCaptureSessionCompat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
}

object ViewContentCaptureApi29 {
    fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}

object ViewContentCaptureApi30 {
    fun setImportantForContentCapture(view: View, mode: Int) = ViewCompatShims.setImportantForContentCapture(view, mode)
}
