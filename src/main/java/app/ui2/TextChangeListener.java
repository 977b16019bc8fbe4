/*
 * TextWatcher on a keyboard dialog's field that forwards text to the connected TV after every
 * edit; only afterTextChanged does any work. kind picks the route. Kind 3 posts the whole field
 * through FireNetManager's API service. Kind 4 passes only the new characters to a
 * TextInputControl held by AnimatedTransform, and every other kind sends them through
 * RemoteSession to the held remote's IP. The suffix routes measure what was already sent with the
 * dialog's textLength, so that value must stay in step with the field.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.dialogs.SearchBarDialog;
import app.dialogs.TipDialog;
import app.firetv.AnimatedTransform;
import app.firetv.FireTvManager;
import app.tv.RemoteSession;

import com.aldenex.fire.control.bean.KeyboardTextRequestBody;
import com.aldenex.fire.control.common.FireNetManager;
import com.connectsdk.service.capability.TextInputControl;

import holder.RemoteHolder;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forwards what the user types in a remote screen's keyboard dialog. kind 3: Fire TV (TipDialog;
 * the whole field goes to POST /v1/FireTV/keyboard, since that field cannot delete locally),
 * 4: LG webOS (SearchBarDialog; the typed characters go to the TextInputControl), 5: Roku
 * (SearchBarDialog; the typed characters go to RemoteSession.sendText). Deletions are sent by the
 * dialogs' key listeners, which also lower SearchBarDialog.textLength.
 */
public final class TextChangeListener implements TextWatcher {
    public final Object target;
    public final int kind;

    public TextChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable counts as empty text, which on the suffix routes resets textLength to 0.
        String text = editable == null ? "" : editable.toString();
        switch (kind) {
            case 3: {
                TipDialog dialog = (TipDialog) target;
                // The request is made only when the dialog's data is an EditText, the API service
                // exists and FireTvManager.busy is set; otherwise the edit is dropped.
                if (dialog.data instanceof EditText && FireNetManager.mApiServices != null && FireTvManager.busy) {
                    HashMap<String, String> headers = new HashMap<>();
                    // Every request carries the pairing token and an API key as headers.
                    headers.put("X-Client-Token", FireTvManager.pairToken);
                    headers.put("X-Api-Key", "0987654321");
                    // The call is queued asynchronously, and both callbacks ignore the result, so
                    // a failed send is neither retried nor reported.
                    FireNetManager.mApiServices.sendKeyboardString(headers, new KeyboardTextRequestBody(text))
                            .enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                }
                            });
                }
                return;
            }
            case 4: {
                SearchBarDialog dialog = (SearchBarDialog) target;
                // Only growth is sent. For example, with textLength 3 the field abcde sends de,
                // while a shorter or equal field sends nothing.
                if (text.length() > dialog.textLength) {
                    String typed = text.substring(dialog.textLength);
                    Object control = AnimatedTransform.getInstance().skewAngle;
                    // The object held in skewAngle is used only while AnimatedTransform reports a
                    // connection and only if it implements TextInputControl.
                    if (AnimatedTransform.getInstance().isConnected() && control instanceof TextInputControl) {
                        ((TextInputControl) control).sendText(typed);
                    }
                }
                // textLength advances even when nothing was sent, so the next edit is measured
                // from the field's current length.
                dialog.textLength = text.length();
                return;
            }
            // Kind 5 and every other value land here, so target must be a SearchBarDialog.
            default: {
                SearchBarDialog dialog = (SearchBarDialog) target;
                // Without a held remote nothing is sent, yet textLength still advances below, so
                // those characters are not sent later either.
                if (text.length() > dialog.textLength && RemoteHolder.getInstance().remote != null) {
                    RemoteSession.sendText(RemoteHolder.getInstance().remote.getIp(), text.substring(dialog.textLength));
                }
                dialog.textLength = text.length();
            }
        }
    }
}
