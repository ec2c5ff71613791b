package com.velrania.fyapp.mvp.show.contribute.index;

import com.velrania.fyapp.data.entity.qiniu.UploadToken;

import java.io.File;

/**
 * Uploads of the contribution pages.
 */
public class ContributeIndexPresenter {

    /**
     * One local file to upload to Qiniu with the token that names its object.
     */
    public static class UploadFile {
        public File file;
        public UploadToken token;

        public UploadFile(File file, UploadToken token) {
            this.file = file;
            this.token = token;
        }
    }
}
