package com.amazonaws.services.s3;

import android.util.Base64;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AWSSessionCredentials;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for AmazonS3Client of aws-android-sdk-s3 (not served by the registries here): only
 * putObject, as a path-style PUT of the file to {endpoint}/{bucket}/{key}, signed with the
 * provider's credentials in the manner of S3's signature version 2.
 */
public class AmazonS3Client {
    private final AWSCredentialsProvider credentialsProvider;
    private String endpoint = "https://s3.amazonaws.com";

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * Returns nothing here, whereas the library's putObject returns a PutObjectResult.
     */
    public void putObject(String bucketName, String key, File file) {
        AWSCredentials credentials = credentialsProvider.getCredentials();
        String contentType = "application/octet-stream";
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String resource = "/" + bucketName + "/" + key;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(credentials.getAWSSecretKey().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.encodeToString(mac.doFinal(
                    ("PUT\n\n" + contentType + "\n" + date + "\n" + resource).getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + resource).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            connection.setRequestProperty("Date", date);
            connection.setRequestProperty("Authorization", "AWS " + credentials.getAWSAccessKeyId() + ":" + signature);
            if (credentials instanceof AWSSessionCredentials) {
                connection.setRequestProperty("x-amz-security-token", ((AWSSessionCredentials) credentials).getSessionToken());
            }
            try (OutputStream out = connection.getOutputStream()) {
                Files.copy(file.toPath(), out);
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            // A reply outside 2xx becomes a plain AmazonClientException that carries only the
            // status code. The library raises an AmazonS3Exception, a kind of
            // AmazonServiceException, with the service's error code and message.
            if (code / 100 != 2) {
                throw new AmazonClientException("PUT " + resource + " answered " + code);
            }
        } catch (AmazonClientException e) {
            throw e;
        } catch (Exception e) {
            throw new AmazonClientException("PUT " + resource + " failed: " + e.getMessage(), e);
        }
    }
}
