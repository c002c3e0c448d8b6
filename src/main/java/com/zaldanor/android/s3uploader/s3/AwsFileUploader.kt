/*
 * Uploads local files to S3 through the transfer utility held by S3Util, and keeps the credentials
 * fresh with a background timer. init starts a Timer that calls updateAwsCredentials at once and
 * then every 40 minutes, and stop cancels it. upload picks the credential set from the scope and
 * resolves each Uri to a File inside a coroutine. It then starts one transfer per file through
 * uploadFile and calls the caller's listener once, after every transfer has reported success or
 * error. If S3Util is not ready, upload asks for a refresh and returns an empty list.
 */
package com.zaldanor.android.s3uploader.s3

import android.net.Uri
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.FileUtils
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AwsFileUploader {

    /**
     * Shared by init and stop; it is null before the first init and after stop.
     */
    private var timer: Timer? = null

    private val TAG = AwsFileUploader::class.java.simpleName

    fun init() {
        synchronized(AwsFileUploader::class.java) {

            LogUtils.d(TAG, "init...")

            // Creates a new timer only on first use or after stop has cleared it.
            if (timer == null) {
                timer = Timer()
            }
            // A delay of 0 runs the first refresh immediately, and the period 40 * 60 * 1000 =
            // 2,400,000 ms repeats it every 40 minutes.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    S3Util.getInstance().updateAwsCredentials()
                }
            }, 0, (40 * 60 * 1000).toLong())
        }
    }

    fun stop() {
        timer?.cancel()
        // A cancelled Timer cannot take new tasks, so clearing the reference lets the next init
        // create a fresh one.
        timer = null
    }

    fun isReady(): Boolean {
        return S3Util.getInstance().isReady()
    }

    fun upload(imageUris: List<Uri>, @S3Scope scope: String, resultListener: OnResultListener?) {
        // Starts a refresh and reports an empty result, so the caller sees that nothing was
        // uploaded.
        if (!isReady()) {
            LogUtils.e(TAG, "AwsFileUploader not init yet.")
            S3Util.getInstance().updateAwsCredentials()
            resultListener?.onResult(emptyList())
            return
        }

        // Only the exact string "flower" (S3Scope.FLOWER) selects item credentials, and every
        // other scope, such as comment or report, selects support credentials.
        S3Util.getInstance().setUploadType(
            if ("flower" == scope) S3CredentialProvider.AWSUploadType.UPLOAD_ITEM
            else S3CredentialProvider.AWSUploadType.UPLOAD_SUPPORT
        )

        // Runs on GlobalScope's default dispatcher, so path resolution and the empty-result
        // callback happen off the caller's thread.
        GlobalScope.launch {
            val imagePaths = imageUris.map { File(FileUtils.getFilePath(it)) }

            // With no files no transfer would ever call back, so the empty result is reported here
            // instead.
            if (imagePaths.isEmpty()) {
                resultListener?.onResult(emptyList())
                return@launch
            }

            val imageUrls = ArrayList<String>()

            // Counts finished transfers, successful or not, and the listener fires when the count
            // equals the number of files. For example, with 3 files where 2 succeed and 1 fails,
            // the third callback brings the count to 3 and onResult receives 2 URLs, in completion
            // order rather than input order.
            var uploadCount = 0
            imagePaths.forEach {
                // Each file gets its own object key from S3Util.
                val objectKey: String = S3Util.getInstance().getObjectKey()
                uploadFile(it, objectKey, object : ResultListener {
                    override fun onSuccess(url: String) {
                        // One lock guards both the list and the counter, so the final count check
                        // sees every URL that was added.
                        synchronized(imageUrls) {
                            imageUrls.add(url)
                            ++uploadCount
                            if (uploadCount == imagePaths.size) {
                                resultListener?.onResult(imageUrls)
                            }
                        }
                    }

                    // A failure counts toward the total but adds no URL.
                    override fun onError(msg: String) {
                        synchronized(imageUrls) {
                            ++uploadCount
                            if (uploadCount == imagePaths.size) {
                                resultListener?.onResult(imageUrls)
                            }
                        }
                    }

                }, null)
            }
        }
    }

    /**
     * Uploads only a file that exists and is not a directory; otherwise it reports onError at
     * once. On COMPLETED it reports the access URL built for objectKey, on FAILED it reports an
     * error, and it ignores all other states.
     */
    internal fun uploadFile(file: File, objectKey: String, resultListener: ResultListener?, progressListener: ProgressListener? = null) {
        val transferUtility = S3Util.getInstance().getTransferUtility()
        LogUtils.d(TAG, "Start uploading file: \nfile path" + file.path + ", \nobjectKey: " + objectKey)
        if (file.exists() && !file.isDirectory) {
            transferUtility
                .upload(objectKey, file)
                .setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        LogUtils.d(TAG, "onStateChanged.  id: $id,  file: " + file.path)
                        state?.let {
                            when (it) {
                                TransferState.COMPLETED -> {
                                    resultListener?.onSuccess(S3Util.getInstance().getAccessUrl(objectKey))
                                }
                                TransferState.FAILED -> {
                                    resultListener?.onError("upload failed")
                                }
                                else -> {

                                }
                            }
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        LogUtils.d(TAG, "onProgressChanged.  id: " + id + ",  bytesCurrent: " + bytesCurrent + ",  bytesTotal: " + bytesTotal)
                        progressListener?.onProgress(bytesCurrent, bytesTotal)
                    }

                    // Logs only; resultListener is notified from onStateChanged, not here.
                    override fun onError(id: Int, ex: Exception) {
                        ex.printStackTrace()
                        LogUtils.e(TAG, "upload error. message: ${ex.message}")
                    }
                })
        } else {
            LogUtils.e(TAG, "Invalid File!")
            resultListener?.onError("Invalid File!")
        }
    }

    /**
     * Per-file outcome used by upload; OnResultListener carries the batch result and
     * ProgressListener carries byte counts.
     */
    internal interface ResultListener {
        fun onSuccess(url: String)

        fun onError(msg: String)
    }

    interface OnResultListener {
        fun onResult(imageUrls: List<String>)
    }

    interface ProgressListener {
        fun onProgress(current: Long, total: Long)
    }
}
