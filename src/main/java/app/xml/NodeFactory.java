package app.xml;

import remote.ErrorRunnable;

import remote.WolRunnable;

import resources.ResourceProvider;

import enums.EnumOrdinals;

import android.content.Context;
import android.os.SystemClock;

import com.android.billingclient.api.Purchase;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import m4.o_2;

import ob.Attribute;
import ob.AttributeList;
import ob.Comment;
import ob.Content;
import ob.ContentList;
import ob.DocType;
import ob.Document;
import ob.Element;
import ob.Namespace;
import ob.Parent;
import ob.ProcessingInstruction;
import ob.Verifier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import y2.k_2;

import app.roku.ResultCallback;

import imageload.LoadCallback;

import app.fire.FlagCallback;

import app.dialogs.DialogCallback;

import app.model.AppConstants;

import app.firetv.FireTvManager;

import remote2.Client;

import remote2.RemoteClient;

import purchases.PurchaseRecord;

import strings.ByteUtils;

import images.GlideRequests;

import config.Config;

import pool.InstanceFactory;

import a9.d;

import ka.g_2;

public final class NodeFactory implements InstanceFactory, ResultCallback, LoadCallback, Callback, ResourceProvider, FlagCallback,
        b9.a_2, b9.f_2, k_2, o4.b_2, DialogCallback,
        v4.a_2, y2.f_2 {

    public static NodeFactory instance;

    public final int kind;

    public NodeFactory(int kind) {
        this.kind = kind;
    }

    public static PurchaseRecord toRecord(Purchase purchase, String str) {
        PurchaseRecord purchaseRecord = new PurchaseRecord();
        purchaseRecord.source = ByteUtils.decode(new byte[]{}, new byte[]{});
        purchaseRecord.category = str;
        purchaseRecord.orderId = purchase.a();
        purchaseRecord.purchaseToken = purchase.d();
        purchaseRecord.purchaseTime = purchase.c.optLong("purchaseTime");
        purchaseRecord.signature = purchase.b;
        purchaseRecord.originalJson = purchase.a;
        return purchaseRecord;
    }

    public static void addContent(Parent parent, Content content) {
        if(parent instanceof Document) {
            ((Document)parent).a.add(content);
            return;
        }
        
        ((Element)parent).f.add(content);
    }

    public static Comment createComment(String sequence) {
        Comment res = new Comment();
        String verifyCharData = Verifier.a(sequence);
        if(verifyCharData == null) {
            if(sequence.indexOf("--") != -1) {
                verifyCharData = "Comments cannot contain double hyphens (--)";
            }
            else if(sequence.endsWith("-")) {
                verifyCharData = "Comment data cannot end with a hyphen.";
            }
        }

        if(verifyCharData != null) {
            throw new g_2(sequence, "comment", verifyCharData, 2);
        }
        else {
            res.b = sequence;
            return res;
        }
    }

    public static DocType createDocType(String name, String publicID, String systemID) {
        String verifyReason;
        DocType realRes = new DocType();
        verifyReason = Verifier.h(name);
        if(verifyReason != null) {
            throw new g_2(name, "DocType", verifyReason, 3);
        }
        else {
            realRes.b = name;
            verifyReason = Verifier.g(publicID);
            if(verifyReason != null) {
                throw new g_2(publicID, "DocType", verifyReason, 2);
            }
            else {
                realRes.c_3 = publicID;
                if(systemID == null) {
                    verifyReason = null;
                }
                else {
                    if(systemID.indexOf(39) != -1 && systemID.indexOf(34) != -1) {
                        verifyReason = "System literals cannot simultaneously contain both single and double quotes.";
                    }
                    else {
                        verifyReason = Verifier.a(systemID);
                    }
                }

                if(verifyReason != null) {
                    throw new g_2(systemID, "DocType", verifyReason, 2);
                }
                else {
                    realRes.d = systemID;
                    return realRes;
                }
            }
        }
    }

    public static Element createElement(String name, Namespace namespace) {
        Element res = new Element();
        ((Element) res).d = null;
        ((Element) res).e = null;
        ((Element) res).f = new ContentList(((Element) res));

        String verifyReason = Verifier.b(name);
        if(verifyReason != null) {
            throw new g_2(name, "element", verifyReason, 3);
        }

        ((Element) res).b = name;
        if(namespace == null) {
            namespace = Namespace.d;
        }

        ArrayList additional = ((Element) res).d;
        if(additional != null) {
            verifyReason = Verifier.d(namespace, additional == null ? Collections.emptyList() : Collections.unmodifiableList(additional), -1);
            if(verifyReason != null) {
                throw new g_2(((Element) res), namespace, verifyReason);
            }
        }

        AttributeList listEmpty = (((Element) res).e);
        if(listEmpty != null && !listEmpty.isEmpty()) {
            AttributeList iter = (((Element) res).i());
            // walk the attributes, failing fast if the list changes underneath
            int expectedMod = AttributeList.a(iter);
            int next;
            for(int cursor = 0; cursor < iter.b; cursor = next) {
                if(AttributeList.b(iter) != expectedMod) {
                    throw new ConcurrentModificationException("ContentList was modified outside of this Iterator");
                }
                if(cursor >= iter.b) {
                    throw new NoSuchElementException("Iterated beyond the end of the ContentList.");
                }
                Attribute[] data = iter.a;
                next = cursor + 1;
                Attribute atr = data[cursor];
                verifyReason = null;
                if(!atr.b.equals(Namespace.d)) {
                    verifyReason = Verifier.f(namespace, atr.b);
                    if(verifyReason != null) {
                        verifyReason = (verifyReason + " with an attribute namespace prefix on the " +
                                "element");
                    }
                }

                if(verifyReason != null) {
                    throw new g_2(((Element) res), namespace, verifyReason);
                }
            }
        }

        ((Element)res).c_3 = namespace;
        return res;
    }

    public static NodeFactory getInstance(boolean toCreate) {
        if (NodeFactory.instance == null && toCreate) {
            NodeFactory.instance = new NodeFactory(0xC);
        }
        return NodeFactory.instance;
    }

    public static ProcessingInstruction createProcessingInstruction(String target, String inst) {
        String v = "The data \"";
        String v1 = "\" is not legal for a JDOM ";
        String v2 = ".";
        ProcessingInstruction res = new ProcessingInstruction();
        String result = Verifier.h(target);
        if (result == null) {
            if (target.indexOf(":") != -1) {
                result = "Processing instruction targets cannot contain colons";
            } else if (target.equalsIgnoreCase("xml")) {
                result = "Processing instructions cannot have a target of \"xml\" in any combination " +
                        "of case. (Note that the \"<?xml ... ?>\" declaration at the beginning of a " +
                        "document is not a processing instruction and should not be added as one; " +
                        "it is written automatically during output, e.g. by XMLOutputter.)";
            }
        }
        if (result != null) {
            throw new g_2("The target \"" + target + "\" is not legal for JDOM/XML Processing " +
                    "Instructions: " + result + ".");
        }


        res.b = target;
        String result1 = Verifier.a(inst);
        if (result1 == null && inst.indexOf("?>") >= 0) {
            result1 = "Processing instructions cannot contain the string \"?>\"";
        }
        if (result1 != null) {
            throw new g_2(v + inst + v1 + result1 + v2);
        }

        res.c = inst;
        ProcessingInstruction.h(inst);
        return res;
    }

    @Override
    public e2.n a(com.bumptech.glide.a_2 glide, y2.g_2 lifecycle, y2.m_2 treeNode, Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        f9.m_2.onError(new d("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + throwable, throwable == null ? new NullPointerException() : throwable));
    }

    @Override
    public void setResult(Object newRef) {
    }

    @Override
    public long c() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void cancel() {}

    @Override
    public Object construct() {
        Object result;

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
    public void onComplete() {
    }

    @Override
    public void onSuccess(Object notification) {
        AppConstants.post(new ErrorRunnable(notification, 1));
    }

    @Override
    public Object get() {
        return new o_2(Executors.newSingleThreadExecutor());
    }

    @Override
    public void onTextEntered(String input) {
        FireTvManager.submitPin(input);
    }

    public synchronized Client getTracker() {
        if (RemoteClient.instance == null) {
            RemoteClient.instance = new RemoteClient();
        }

        RemoteClient client = RemoteClient.instance;
        return client;
    }

    public String uniqueName(int strategy, String n) {
        StringBuilder buf;
        switch(EnumOrdinals.ordinal(strategy)) {
            case 0:
                buf = new StringBuilder(n.length() + 5);
                int l = n.indexOf(".local.");
                int nIndex = n.lastIndexOf(45);
                int num = 1;
                if (nIndex < 0) {
                    buf.append(n.substring(0, l));
                } else {
                    try {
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
                int opRIdx = n.lastIndexOf(40);
                int clRIdx = n.lastIndexOf(41);
                if (opRIdx < 0 || opRIdx >= clRIdx) {
                    buf.append(n);
                    buf.append(" (2)");
                } else {
                    try {
                        buf.append(n.substring(0, opRIdx));
                        buf.append('(');
                        buf.append(Integer.parseInt(n.substring(opRIdx + 1, clRIdx)) + 1);
                        buf.append(')');
                    } catch (NumberFormatException e2) {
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
        AppConstants.post(new WolRunnable(origRef, 1));
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // does nothing
    }

    @Override
    public void onResponse(Call call, Response response) {
        int code = response.code();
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
        switch (this.kind) {
            case 13:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    public NodeFactory(Config config) {
        this.kind = 7;
    }
}
