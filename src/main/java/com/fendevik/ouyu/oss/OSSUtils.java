/*
 * Uploads a local image file to an object-storage bucket through the OSS SDK and hands the stored
 * object key to a registered listener. initOSS fetches the access key, secret, bucket, domain,
 * token and expiry from a server request and writes them into static Config fields. uploadImg
 * reads Config when it is called, so an upload started before initOSS's callback has run uses
 * whatever Config held at that moment. The listener field is the only instance state, shared
 * between setListener and the upload's completion callback.
 */
package com.fendevik.ouyu.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.utils.DeviceUuidUtils;
import com.fendevik.ouyu.utils.Out;
import com.socks.library.KLog;

public class OSSUtils {


    /**
     * Receives the object key of a successful upload; while it is null, a success is only logged.
     */
    private OnSuccessListener listener;

    public interface OnSuccessListener {

        void onSuccess(String result);

    }

    /**
     * Builds the credentials and the request from Config on every call, so values written later by
     * initOSS apply to later uploads. The upload runs asynchronously, and this method returns
     * without waiting for it.
     */
    public void uploadImg(String bg_filePath) {


        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);

        //创建OSSClient实例
        OSS oss = new OSSClient(MyApplication.getInstance(), System.getProperty("ouyu.server", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);


        /**
         *
         *   获取app  uuid  拼接路径，再拼接时间戳
         *
         */


        String objectName = "img/" + new DeviceUuidUtils(MyApplication.getInstance()).getDeviceUuid() + System.currentTimeMillis() + ".jpg";

        //第一个参数是桶的名字，第二个给上传的文件起一个参数，随便起就可以，第三个是从手机先要上传的文件的地址，可以是path/文件名，例如"sdcard/cache/l.jpg"
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, objectName, bg_filePath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged; nothing is passed to the listener.
                KLog.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });


        // The listener field is read when the upload completes, which may be before this call
        // returns: set it first.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                KLog.e("PutObject", "UploadSuccess");

                // The key is the generated name under img/, with no domain in front of it.
                String objectKey = request.getObjectKey();


                // Without a listener the key is dropped.
                if (listener != null) {

                    listener.onSuccess(objectKey);

                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Either exception may be null, so each is checked on its own. A failure is only
                // logged and the listener is never called, so a caller waiting for onSuccess hears
                // nothing.
                if (serviceException != null) {
                    // 服务异常
                    KLog.e("ErrorCode", serviceException.getErrorCode());
                    KLog.e("ErrorCode", serviceException.getStatusCode() + "");
                    KLog.e("ErrorCode", serviceException.getMessage());
                    KLog.e("RequestId", serviceException.getRequestId());
                    KLog.e("HostId", serviceException.getHostId());
                    KLog.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });

    }


    /**
     * 初始化阿里云 oss
     */
    public void initOSS() {

        new GetOSSRequest().getOSSInfo("0", new GetOSSRequest.OnResultListener() {
            @Override

            public void onSuccess(OSSBean result) {

                OSSBean.DataBean data = result.getData();

                // Logs the bucket and domain, or null when the response has no data block.
                Out.out("OSSS===" + (data != null ? data.getBucket() + " " + data.getDomain() : null));


                // A null data block leaves every Config value unchanged.
                if (data != null) {
                    String ak = data.getAccessKey();
                    String as = data.getAccessSecret();
                    String bucket = data.getBucket();
                    String domain = data.getDomain();
                    long overtime = data.getOvertime();
                    String token = data.getToken();

                    // Each string is copied only when non-empty, so a partial response keeps the
                    // earlier Config values for the fields it lacks.
                    if (!TextUtils.isEmpty(ak)) {
                        Config.OSS_ACCESS_KEY_ID = ak;
                    }

                    if (!TextUtils.isEmpty(as)) {
                        Config.OSS_ACCESS_KEY_SECRET = as;
                    }

                    if (!TextUtils.isEmpty(bucket)) {
                        Config.BUCKET_NAME = bucket;
                    }

                    // The domain is stored as both the STS server URL and the endpoint.
                    if (!TextUtils.isEmpty(domain)) {
                        Config.STS_SERVER_URL = domain;
                        Config.OSS_ENDPOINT = domain;
                    }

                    if (!TextUtils.isEmpty(token)) {
                        Config.TOKEN = token;
                    }

                    // The expiry is copied even when it is zero, unlike the string fields.
                    Config.TIME = overtime;


                }


            }

            @Override
            public void retry() {

            }


        });


    }

    /**
     * Replaces any earlier listener. The callback reads this field when it fires, so the listener
     * set at completion receives the key, not the one set when the upload started.
     */
    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }
}
