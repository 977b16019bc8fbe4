/*
 * Gathers many unrelated callback and factory roles in one class. Some methods branch on the
 * integer kind fixed at construction. Static helpers build JDOM nodes and copy a billing Purchase
 * into a PurchaseRecord. Instance methods build a Glide RequestManager, a logging single-thread
 * executor and either an ArrayDeque or a TreeMap for Gson. Success and failure callbacks post
 * runnables carrying the stored listener to the UI thread. uniqueName derives a fresh name from a
 * taken one by bumping its numeric suffix. Several interface methods have empty bodies.
 */
package app.xml;

import remote.ErrorRunnable;

import remote.WolRunnable;

import resources.ResourceProvider;

import base.EnumUtils;

import android.content.Context;
import android.os.SystemClock;

import com.android.billingclient.api.Purchase;

import java.util.ArrayDeque;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import com.google.android.datatransport.runtime.SafeLoggingExecutor;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;

import org.jdom2.Comment;
import org.jdom2.Content;
import org.jdom2.DocType;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.Parent;
import org.jdom2.ProcessingInstruction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pool.ObjectResetter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import app.roku.ResultCallback;

import imageload.LoadCallback;

import app.fire.FlagCallback;

import app.dialogs.DialogCallback;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.listeners.ResponseListener;

import app.firetv.FireTvManager;

import remote2.RemoteBase;

import remote2.RemoteClient;

import purchases.PurchaseRecord;

import codec.ByteUtils;

import config.Config;

import com.google.gson.internal.ObjectConstructor;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;


public final class NodeFactory implements ObjectConstructor, ResultCallback, LoadCallback, Callback, ResourceProvider, FlagCallback,
        Action, Consumer, ObjectResetter, Factory, DialogCallback,
        Clock, RequestManagerRetriever.RequestManagerFactory {

    /**
     * Only getInstance assigns this field, and it stays null until a call passes true.
     */
    public static NodeFactory instance;

    /**
     * construct returns an ArrayDeque for 8 and a TreeMap for anything else; toString reports
     * "EmptyAction" for 13. Other values only tag the instance.
     */
    public final int kind;
    /** Kind 4's caller (NewRokuService.getPosition), told of the position or the failure. */
    public ResponseListener listener;

    public NodeFactory(int kind) {
        this.kind = kind;
    }

    public NodeFactory(int kind, ResponseListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    /**
     * The order id, token, time, signature and original JSON come straight from the Purchase, and
     * str becomes the record's category.
     */
    public static PurchaseRecord toRecord(Purchase purchase, String str) {
        PurchaseRecord purchaseRecord = new PurchaseRecord();
        purchaseRecord.source = ByteUtils.decode(new byte[]{}, new byte[]{});
        purchaseRecord.category = str;
        purchaseRecord.orderId = purchase.getOrderId();
        purchaseRecord.purchaseToken = purchase.getPurchaseToken();
        purchaseRecord.purchaseTime = purchase.getPurchaseTime();
        purchaseRecord.signature = purchase.getSignature();
        purchaseRecord.originalJson = purchase.getOriginalJson();
        return purchaseRecord;
    }

    public static void addContent(Parent parent, Content content) {
        parent.addContent(content);
    }

    public static Comment createComment(String sequence) {
        return new Comment(sequence);
    }

    public static DocType createDocType(String name, String publicID, String systemID) {
        return new DocType(name, publicID, systemID);
    }

    public static Element createElement(String name, Namespace namespace) {
        return new Element(name, namespace);
    }

    /**
     * Returns null while no instance exists and toCreate is false; otherwise it creates one
     * instance with kind 12 (0xC) and returns that same object on later calls.
     */
    public static NodeFactory getInstance(boolean toCreate) {
        if (NodeFactory.instance == null && toCreate) {
            NodeFactory.instance = new NodeFactory(0xC);
        }
        return NodeFactory.instance;
    }

    public static ProcessingInstruction createProcessingInstruction(String target, String inst) {
        return new ProcessingInstruction(target, inst);
    }

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new RequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public void accept(Object obj) {
        // The cast requires every argument to be a Throwable; any other type throws
        // ClassCastException here.
        Throwable throwable = (Throwable) obj;
        // Passes the error to RxJava's global handler; a null throwable is replaced by a new
        // NullPointerException as the cause, while the message text still shows "null".
        RxJavaPlugins.onError(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + throwable, throwable == null ? new NullPointerException() : throwable));
    }

    @Override
    public void reset(Object newRef) {
    }

    @Override
    public long getTime() {
        // Milliseconds since boot, counting deep sleep, so the value is not moved by wall-clock
        // changes.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void cancel() {}

    @Override
    public Object construct() {
        Object result;

        // Kind 8 yields an ArrayDeque; every other kind, including 0, 7 and 12, yields a TreeMap.
        switch(this.kind) {
            case 8:

                result = new ArrayDeque<String>();
                break;
            default:
                result = new TreeMap<>();
                break;
        }

        return (result);
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onSuccess(Object notification) {
        // Runs on the UI thread with the stored listener, which is null when the one-argument
        // constructor was used.
        Util.runOnUI(new ErrorRunnable(notification, this.listener, 1));
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor rather than reusing one.
        return new SafeLoggingExecutor(Executors.newSingleThreadExecutor());
    }

    @Override
    public void onTextEntered(String input) {
        FireTvManager.submitPin(input);
    }

    /**
     * Creates the shared RemoteClient on first use; the lock is this NodeFactory, so it serializes
     * callers of the same instance only.
     */
    public synchronized RemoteBase getTracker() {
        if (RemoteClient.instance == null) {
            RemoteClient.instance = new RemoteClient();
        }

        RemoteClient client = RemoteClient.instance;
        return client;
    }

    public String uniqueName(int strategy, String n) {
        StringBuilder buf;
        // Strategies other than ordinals 0 and 1 return n unchanged.
        switch(EnumUtils.ordinal(strategy)) {
            case 0:
                buf = new StringBuilder(n.length() + 5);
                // n must contain ".local."; otherwise l is -1 and the substring calls below throw.
                int l = n.indexOf(".local.");
                // 45 is '-'; with no hyphen, "printer.local." becomes "printer-1.local.".
                int nIndex = n.lastIndexOf(45);
                int num = 1;
                if (nIndex < 0) {
                    buf.append(n.substring(0, l));
                } else {
                    try {
                        // "printer-3.local." parses "3" and yields "printer-4.local.";
                        // "my-printer.local." fails to parse "printer", and the catch falls back
                        // to "my-printer-1.local.".
                        int i = Integer.parseInt(n.substring(nIndex + 1, l)) + 1;
                        buf.append(n.substring(0, nIndex));
                        num = i;
                    } catch (Exception e) {
                        buf.append(n.substring(0, l));
                    }
                }
                buf.append('-');
                buf.append(num);
                buf.append(".local.");
                return buf.toString();
            case 1:
                buf = new StringBuilder(n.length() + 5);
                // 40 is '(' and 41 is ')'; only the last pair is considered.
                int opRIdx = n.lastIndexOf(40);
                int clRIdx = n.lastIndexOf(41);
                // With no '(' before a ')', the suffix is appended: "Living Room" becomes "Living
                // Room (2)".
                if (opRIdx < 0 || opRIdx >= clRIdx) {
                    buf.append(n);
                    buf.append(" (2)");
                } else {
                    try {
                        buf.append(n.substring(0, opRIdx));
                        buf.append('(');
                        // "Living Room (2)" becomes "Living Room (3)"; the space before '(' is
                        // kept, and any text after the last ')' is not carried over.
                        buf.append(Integer.parseInt(n.substring(opRIdx + 1, clRIdx)) + 1);
                        buf.append(')');
                    } catch (NumberFormatException e2) {
                        // Clears the prefix already appended, so "TV (abc)" becomes "TV (abc) (2)"
                        // and not a doubled string.
                        buf.setLength(0);
                        buf.append(n);
                        buf.append(" (2)");
                    }
                }
                return buf.toString();
        }

        return n;
    }

    @Override
    public void onFailed(String origRef) {
        // Runs on the UI thread with the stored listener, which here is the caller awaiting kind
        // 4's position.
        Util.runOnUI(new WolRunnable(origRef, this.listener, 1));
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // does nothing
    }

    @Override
    public void onResponse(Call call, Response response) {
        int code = response.code();
        // A 200 returns at once; no status code leads to any action on the response.
        if(code == 200) {
            return;
        }

        response.code();
    }

    @Override
    public void run() {
    }

    @Override
    public void onChanged(boolean bl) {}

    @Override
    public String toString() {
        // Kind 13 prints "EmptyAction"; other kinds use Object's class-name-and-hash form.
        switch (this.kind) {
            case 13:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    /**
     * The config argument is not read; this constructor only fixes kind 7, which construct treats
     * like the default.
     */
    public NodeFactory(Config config) {
        this.kind = 7;
    }
}
