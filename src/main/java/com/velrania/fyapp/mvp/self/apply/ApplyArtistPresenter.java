/*
 * Implements the artist application presenter. apply first fetches an upload token, then uploads
 * every certification image to Qiniu one after another on an I/O thread, collecting a comma-joined
 * list of the images' URLs. It then posts the form with that list. listHobby and listRegion each
 * make a single request. All three report to the view only while isActive holds, and the apply
 * chain also drives a progress dialog through start and stop.
 */
package com.velrania.fyapp.mvp.self.apply;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.velrania.fyapp.data.entity.Names;
import com.velrania.fyapp.data.entity.qiniu.UploadToken;
import com.velrania.fyapp.data.entity.region.Region;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;
import com.velrania.fyapp.mvp.show.contribute.index.ContributeIndexPresenter;
import com.velrania.fyapp.util.ListToString;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ApplyArtistPresenter extends ApplyArtistContract.Presenter {
    /**
     * Created on the first apply that reaches the upload step and reused by later calls.
     */
    private UploadManager uploadManager;
    @Override
    public void apply(String realname, String sex, String birthday, String qq, String wx, String email, String location, String university, List<Names> hobby_names, List<String> organization_ids,
                      List<String> certified, String educate, String certifiedType, String certifiedName, List<String> certifiedImages, String utility_data,String description) {
        String hobby_ids = ListToString.implodeName(hobby_names, ",");
        String hobby_names1;
        // Joins the hobby names with commas: names A and B give "A,B," and the trailing comma is
        // cut to "A,B". An empty list is handled separately because substring(0, -1) would throw.
        if (hobby_names.isEmpty()) {
            hobby_names1 = "";
        } else {
            StringBuilder names = new StringBuilder();

            for (Names hobby : hobby_names) {
                names.append(hobby.name).append(",");
            }
            hobby_names1 = names.substring(0, names.length() - 1);
        }
        String organization_ids1 = ListToString.implodeString(organization_ids, ",");
        String certified1 = ListToString.implodeString(certified, ",");

        // Filled inside the first flatMap and read by the second; its order follows
        // certifiedImages.
        final List<String> list1 = new ArrayList<>(certifiedImages.size());

        // subscribeOn moves the token request and the blocking uploads below onto an I/O thread.
        ApiWrapper.getInstance().uploadTokenFixed("3")
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UploadToken, Observable<ResponseInfo>>() {
                    @Override
                    public Observable<ResponseInfo> call(UploadToken uploadToken) {
                        List<ContributeIndexPresenter.UploadFile> results = new ArrayList<>();
                        for (String item : certifiedImages) {
                            File file = new File(item);
                            results.add(new ContributeIndexPresenter.UploadFile(file, uploadToken));
                            // The URL recorded for the server is host + key + file name, matching
                            // the key + file name that syncPut uploads to below. For key k/ and
                            // photo.jpg, the object is k/photo.jpg and the URL is host followed by
                            // k/photo.jpg.
                            list1.add(uploadToken.host + uploadToken.key + file.getName());
                        }

                        if (uploadManager == null) {
                            uploadManager = new UploadManager(new Configuration.Builder().zone(FixedZone.zone1).build());
                        }
                        // With no images, defaultIfEmpty emits a single null, so last() still
                        // receives an item and the form is still submitted; without it, last()
                        // would fail on the empty stream.
                        return Observable.from(results)
                                .defaultIfEmpty(null)
                                .map(new Func1<ContributeIndexPresenter.UploadFile, ResponseInfo>() {
                                    @Override
                                    public ResponseInfo call(ContributeIndexPresenter.UploadFile uploadFile) {
                                        if (uploadFile == null) {
                                            return null;
                                        }
                                        String objectKey = uploadFile.token.key + uploadFile.file.getName();
                                        // syncPut blocks until the upload finishes, so map
                                        // performs the uploads strictly one after another.
                                        return uploadManager.syncPut(uploadFile.file, objectKey, uploadFile.token.token, new UploadOptions(null, null, false, null, null));
                                    }
                                });
                    }
                })
                .last()
                .flatMap(new Func1<ResponseInfo, Observable<String>>() {
                    // Runs once, after the last upload has produced its result; only the URLs
                    // gathered in list1 go into the request.
                    @Override
                    public Observable<String> call(ResponseInfo responseInfo) {
                        String list = ListToString.implodeString(list1, ",");
                        return ApiWrapper.getInstance()
                                .artistApply(realname, sex, birthday, qq, wx, email, location, university, hobby_ids, hobby_names1, organization_ids1, certified1, educate, certifiedType, certifiedName, list,utility_data,description);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ApiWrapper.subscriber(new ApiFinish<String>() {
                    @Override
                    public void start() {
                        showDialog("正在提交");
                    }

                    @Override
                    public void success(String message) {
                        // success and fail run on the main thread through observeOn and leave the
                        // view alone once the presenter is no longer active.
                        if (isActive()) {
                            mView.apply(true, message, null);
                        }
                    }

                    @Override
                    public void fail(ApiError error, String message) {
                        if (isActive()) {
                            mView.apply(false, null, message);
                        }
                    }

                    @Override
                    public void stop() {
                        if (isActive()) {
                            hideDialog();
                        }
                    }
                }));
    }

    @Override
    public void listHobby() {
        // withNet and lifecycle wrap the hobby request before it is subscribed; on failure, the
        // view receives a null list.
        lifecycle(withNet(ApiWrapper.getInstance().artistHobby()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<Names>>() {
                    @Override
                    public void success(List<Names> hobbies) {
                        if (isActive()) mView.listHobby(true, hobbies, null);
                    }

                    @Override
                    public void fail(ApiError error, String message) {
                        if (isActive()) mView.listHobby(false, null, message);
                    }
                }));
    }

    @Override
    public void listRegion(final String parent) {
        // parent is captured and handed back with either result, so the view can place the regions
        // under the right level.
        lifecycle(withNet(ApiWrapper.getInstance().listAddressRegion(parent)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<Region>>() {
                    @Override
                    public void success(List<Region> regions) {
                        if (isActive()) mView.listRegion(true, parent, regions, null);
                    }

                    @Override
                    public void fail(ApiError error, String message) {
                        if (isActive()) mView.listRegion(false, parent, null, message);
                    }
                }));
    }
}
