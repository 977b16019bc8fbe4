/*
 * Static helpers that each return a fresh builder from Android's AdServices measurement and topics
 * APIs, passing their arguments straight to the builder constructors, plus four static methods
 * with empty bodies.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;

import java.util.List;

public abstract class MeasurementRequestFactory {
    public static void noOp() {
    }

    public static void doNothing() {
    }

    public static void skip() {
    }

    /**
     * A new builder on every call, so callers never share one; they set fields and call build
     * themselves.
     */
    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * The parameter list comes first and the top-origin URI second, in the builder constructor's
     * own order.
     */
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(List<WebSourceParams> list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    /**
     * Same argument order as the source builder: the list of trigger parameters, then the
     * top-origin URI.
     */
    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(List<WebTriggerParams> list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void ignore() {
    }
}
