package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for aws-android-sdk-s3's TransferUtility (not served by the registries here): upload
 * puts the file with the client's putObject on a background thread and reports WAITING,
 * IN_PROGRESS, then COMPLETED, or onError and FAILED.
 */
public class TransferUtility {
    private static final AtomicInteger ids = new AtomicInteger();
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private final AmazonS3Client s3;
    private final String defaultBucket;

    private TransferUtility(AmazonS3Client s3, String defaultBucket) {
        this.s3 = s3;
        this.defaultBucket = defaultBucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(String key, File file) {
        TransferObserver observer = new TransferObserver(ids.incrementAndGet());
        observer.state(TransferState.WAITING);
        executor.execute(() -> {
            observer.state(TransferState.IN_PROGRESS);
            try {
                s3.putObject(defaultBucket, key, file);
                observer.progress(file.length(), file.length());
                observer.state(TransferState.COMPLETED);
            } catch (RuntimeException e) {
                observer.error(e);
                observer.state(TransferState.FAILED);
            }
        });
        return observer;
    }

    public static class Builder {
        private AmazonS3Client s3;
        private String defaultBucket;

        /**
         * The context is ignored here. The library's builder keeps it, and its build() throws
         * IllegalArgumentException when the context or the S3 client is missing; this stub's
         * build() checks neither.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder s3Client(AmazonS3Client s3) {
            this.s3 = s3;
            return this;
        }

        public Builder defaultBucket(String bucket) {
            this.defaultBucket = bucket;
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(s3, defaultBucket);
        }
    }
}
