package com.meldatra.tmyl.view.activity.user;

/**
 * The plain avatar upload page: the auth page without its "ImageAuth" extras.
 */
public class UploadHeadPicActivity extends AuthUploadHeadPicActivity {
}
