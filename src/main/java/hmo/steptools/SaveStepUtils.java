/*
 * Sends a step count and a distance to the step API asynchronously and logs the returned card.
 * Nothing is sent while BaseApplication.headers is empty.
 */
package hmo.steptools;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfReturnStepCard;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.StepControllerApi;

import hmo.app.BaseApplication;
import hmo.utils.LogUtils;

import java.util.List;
import java.util.Map;

public class SaveStepUtils {

    /**
     * Built once, when the class is first used, from BaseApplication.headers.
     */
    private static StepControllerApi api = new StepControllerApi(BaseApplication.headers);

    public static void put(int step, float mile) {
        try {
            if (BaseApplication.headers.size() != 0) {

                api.saveStepUsingPOSTAsync(step, mile, new DefaultApiCallback<BaseResponseModelOfReturnStepCard>() {
                    @Override
                    public void onSuccess(BaseResponseModelOfReturnStepCard result, int statusCode, Map<String, List<String>> responseHeaders) {
                        LogUtils.jbxnNet(result.toString());
                    }
                });
            }
        } catch (ApiException e) {
            // An exception thrown while issuing the request is printed, and the value is not sent
            // again.
            e.printStackTrace();
        }
    }
}
