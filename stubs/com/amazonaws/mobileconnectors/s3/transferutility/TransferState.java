package com.amazonaws.mobileconnectors.s3.transferutility;

/** Stand-in for aws-android-sdk-s3's TransferState (not served): the states the TransferUtility stand-in reports. */
public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
