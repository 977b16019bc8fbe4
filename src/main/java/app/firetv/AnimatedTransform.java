/*
 * Drives a layer's transform from Lottie keyframe animations, and also serves as the app's
 * device-connection holder, reusing the same untyped fields for both roles. In the transform role,
 * setProgress advances each animation, getMatrix composes them into the shared matrix, and
 * getMatrixAt builds a partial version for a given amount. In the connection role, connect stores
 * the request and callback, clear drops the old device, and attach wires the singleton's
 * DeviceListener and starts a background connect. DeviceListener later fills the animation-named
 * fields with the device's capabilities.
 */
package app.firetv;

import com.connectsdk.device.ConnectableDevice;
import device.ConnectTask;
import com.connectsdk.device.ConnectableDeviceListener;
import device.DiscoveredDevice;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.LottieProperty;
import com.connectsdk.service.DeviceService.PairingType;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;
import com.airbnb.lottie.value.LottieValueCallback;

import android.app.Application;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;

import com.connectsdk.service.DeviceService;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays two roles. Built from AnimatableTransform, its fields hold keyframe animations and scratch
 * matrices for a layer transform. Built with no arguments (the singleton), the same fields hold a
 * device, its capabilities and a ConnectCallback. payload tells which role: a DeviceListener or a
 * float[9].
 */
public final class AnimatedTransform {
    /**
     * The lazily created connection-role instance returned by getInstance.
     */
    public static AnimatedTransform instance = null;
    public static String defaultName = "";
    /**
     * Anchor point animation in the transform role; the VolumeControl capability once
     * DeviceListener reports the device ready.
     */
    public Object anchor;
    /**
     * Second skew scratch matrix (the shear) in the transform role; the ConnectCallback for
     * connection and pairing events in the connection role.
     */
    public Object callback;
    /**
     * Third skew scratch matrix in the transform role; the ConnectableDevice being connected in
     * the connection role, which clear disconnects and nulls.
     */
    public Object device;
    /**
     * End opacity animation, or the MouseControl capability after onDeviceReady.
     */
    public Object endOpacity;
    // Holds the device listener in the connection role and the skew values in the transform role
    public Object payload;
    /**
     * The matrix that getMatrix and getMatrixAt reset and return, so each call overwrites the
     * previous result. In the connection role it holds the Application, which connect and the
     * Tizen setup in DeviceListener read.
     */
    public Object matrix;
    /**
     * Opacity animation, or the TVControl capability.
     */
    public Object opacity;
    /**
     * First skew scratch matrix, or the DiscoveredDevice last passed to connect; isConnected
     * requires it to be non-null.
     */
    public Object pendingRequest;
    /**
     * Position animation, or the KeyControl capability.
     */
    public Object position;
    /**
     * Rotation animation, or the Launcher capability.
     */
    public Object rotation;
    /**
     * Scale animation, or the SamsungService capability.
     */
    public Object scale;
    /**
     * Skew animation; whether it exists decides whether the scratch matrices and value array are
     * allocated. In the connection role it holds ExternalInputControl.
     */
    public Object skew;
    /**
     * Skew angle animation, or the TextInputControl capability.
     */
    public Object skewAngle;
    /**
     * Start opacity animation, or the PowerControl capability.
     */
    public Object startOpacity;

    /**
     * Creates an animation for each property the transform defines and leaves the rest null, so
     * setProgress and getMatrix skip the missing ones.
     */
    public AnimatedTransform(AnimatableTransform transform) {
        this.matrix = new Matrix();
        AnimatableValue anchorData = transform.getAnchorPoint();
        this.anchor = anchorData == null ? null : anchorData.createAnimation();
        AnimatableValue positionData = transform.getPosition();
        this.position = positionData == null ? null : positionData.createAnimation();
        AnimatableValue scaleData = transform.getScale();
        this.scale = scaleData == null ? null : scaleData.createAnimation();
        AnimatableFloatValue rotationData = transform.getRotation();
        this.rotation = rotationData == null ? null : rotationData.createAnimation();
        AnimatableFloatValue skewData = transform.getSkew();
        FloatKeyframeAnimation skewAnimation;
        if (skewData == null) {
            skewAnimation = null;
        } else {
            skewAnimation = (FloatKeyframeAnimation) skewData.createAnimation();
        }
        this.skew = skewAnimation;
        // The three scratch matrices and the nine-value array are only used to build the skew in
        // getMatrix, so they are allocated only when a skew animation exists; addValueCallback
        // allocates them if skew is added later.
        if (skewAnimation != null) {
            this.pendingRequest = new Matrix();
            this.callback = new Matrix();
            this.device = new Matrix();
            this.payload = new float[9];
        } else {
            this.pendingRequest = null;
            this.callback = null;
            this.device = null;
            this.payload = null;
        }
        AnimatableFloatValue skewAngleData = transform.getSkewAngle();
        this.skewAngle = skewAngleData == null ? null : (FloatKeyframeAnimation) skewAngleData.createAnimation();
        AnimatableValue opacityData = transform.getOpacity();
        // Unlike the other properties, a missing opacity is left unassigned rather than set to
        // null; the field starts as null anyway.
        if (opacityData != null) {
            this.opacity = opacityData.createAnimation();
        }
        AnimatableFloatValue startOpacityData = transform.getStartOpacity();
        if (startOpacityData != null) {
            this.startOpacity = startOpacityData.createAnimation();
        } else {
            this.startOpacity = null;
        }
        AnimatableFloatValue endOpacityData = transform.getEndOpacity();
        if (endOpacityData != null) {
            this.endOpacity = endOpacityData.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Connection-role constructor: only the DeviceListener is created, and every other field
     * starts null.
     */
    public AnimatedTransform() {
        this.payload = new DeviceListener(this);
    }

    /**
     * Synchronized so that concurrent first calls can't create two instances.
     */
    public static synchronized AnimatedTransform getInstance() {
        if (instance == null) {
            instance = new AnimatedTransform();
        }

        return instance;
    }

    public void addAnimationsTo(BaseLayer layer) {
        layer.addAnimation((BaseKeyframeAnimation) this.opacity);
        layer.addAnimation((BaseKeyframeAnimation) this.startOpacity);
        layer.addAnimation((BaseKeyframeAnimation) this.endOpacity);
        layer.addAnimation((BaseKeyframeAnimation) this.anchor);
        layer.addAnimation((BaseKeyframeAnimation) this.position);
        layer.addAnimation((BaseKeyframeAnimation) this.scale);
        layer.addAnimation((BaseKeyframeAnimation) this.rotation);
        layer.addAnimation((FloatKeyframeAnimation) this.skew);
        layer.addAnimation((FloatKeyframeAnimation) this.skewAngle);
    }

    /**
     * Pushes the same progress to each existing animation, so that getMatrix and getMatrixAt then
     * read values for that moment.
     */
    public void setProgress(float progress) {
        BaseKeyframeAnimation animation = (BaseKeyframeAnimation) this.opacity;
        if (animation != null) {
            animation.setProgress(progress);
        }

        animation = (BaseKeyframeAnimation) this.startOpacity;
        if (animation != null) {
            animation.setProgress(progress);
        }

        animation = (BaseKeyframeAnimation) this.endOpacity;
        if (animation != null) {
            animation.setProgress(progress);
        }

        animation = (BaseKeyframeAnimation) this.anchor;
        if (animation != null) {
            animation.setProgress(progress);
        }

        animation = (BaseKeyframeAnimation) this.position;
        if (animation != null) {
            animation.setProgress(progress);
        }

        animation = (BaseKeyframeAnimation) this.scale;
        if (animation != null) {
            animation.setProgress(progress);
        }

        animation = (BaseKeyframeAnimation) this.rotation;
        if (animation != null) {
            animation.setProgress(progress);
        }

        FloatKeyframeAnimation floatAnimation = (FloatKeyframeAnimation) this.skew;
        if (floatAnimation != null) {
            floatAnimation.setProgress(progress);
        }

        floatAnimation = (FloatKeyframeAnimation) this.skewAngle;
        if (floatAnimation != null) {
            floatAnimation.setProgress(progress);
        }

    }

    /**
     * Returns true when the property was handled. A missing animation is created around a default
     * before the callback is attached: the origin point, a ScaleXY, 0 degrees or 100. Missing
     * skew and skew angle get a single 0 keyframe instead.
     */
    public boolean addValueCallback(Object property, LottieValueCallback valueCallback) {
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            BaseKeyframeAnimation anchorAnimation = (BaseKeyframeAnimation) this.anchor;
            if (anchorAnimation == null) {
                this.anchor = new ValueCallbackKeyframeAnimation(valueCallback, new PointF());
            } else {
                anchorAnimation.setValueCallback(valueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            BaseKeyframeAnimation positionAnimation = (BaseKeyframeAnimation) this.position;
            if (positionAnimation == null) {
                this.position = new ValueCallbackKeyframeAnimation(valueCallback, new PointF());
            } else {
                positionAnimation.setValueCallback(valueCallback);
            }
        } else {
            // Split position keyframes take separate X and Y callbacks. For any other position
            // animation, these two properties fall through every later check and end in return
            // false.
            if (property == LottieProperty.TRANSFORM_POSITION_X) {
                BaseKeyframeAnimation positionAnimation = (BaseKeyframeAnimation) this.position;
                if (positionAnimation instanceof SplitDimensionPathKeyframeAnimation) {
                    ((SplitDimensionPathKeyframeAnimation) positionAnimation).setXValueCallback(valueCallback);
                    return true;
                }
            }

            if (property == LottieProperty.TRANSFORM_POSITION_Y) {
                BaseKeyframeAnimation positionAnimation = (BaseKeyframeAnimation) this.position;
                if (positionAnimation instanceof SplitDimensionPathKeyframeAnimation) {
                    ((SplitDimensionPathKeyframeAnimation) positionAnimation).setYValueCallback(valueCallback);
                    return true;
                }
            }

            if (property == LottieProperty.TRANSFORM_SCALE) {
                BaseKeyframeAnimation scaleAnimation = (BaseKeyframeAnimation) this.scale;
                if (scaleAnimation == null) {
                    this.scale = new ValueCallbackKeyframeAnimation(valueCallback, new ScaleXY());
                } else {
                    scaleAnimation.setValueCallback(valueCallback);
                }
            } else if (property == LottieProperty.TRANSFORM_ROTATION) {
                BaseKeyframeAnimation rotationAnimation = (BaseKeyframeAnimation) this.rotation;
                if (rotationAnimation == null) {
                    this.rotation = new ValueCallbackKeyframeAnimation(valueCallback, 0.0F);
                } else {
                    rotationAnimation.setValueCallback(valueCallback);
                }
            } else if ((Object) property == Integer.valueOf(3)) {
                BaseKeyframeAnimation opacityAnimation = (BaseKeyframeAnimation) this.opacity;
                if (opacityAnimation == null) {
                    this.opacity = new ValueCallbackKeyframeAnimation(valueCallback, 100);
                } else {
                    opacityAnimation.setValueCallback(valueCallback);
                }
            } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
                BaseKeyframeAnimation startOpacityAnimation = (BaseKeyframeAnimation) this.startOpacity;
                if (startOpacityAnimation == null) {
                    this.startOpacity = new ValueCallbackKeyframeAnimation(valueCallback, 100.0F);
                } else {
                    startOpacityAnimation.setValueCallback(valueCallback);
                }
            } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
                BaseKeyframeAnimation endOpacityAnimation = (BaseKeyframeAnimation) this.endOpacity;
                if (endOpacityAnimation == null) {
                    this.endOpacity = new ValueCallbackKeyframeAnimation(valueCallback, 100.0F);
                } else {
                    endOpacityAnimation.setValueCallback(valueCallback);
                }
            } else {
                FloatKeyframeAnimation floatAnimation;
                if (property == LottieProperty.TRANSFORM_SKEW) {
                    floatAnimation = (FloatKeyframeAnimation) this.skew;
                    if (floatAnimation == null) {
                        this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0F))));
                        // payload is null here only when no skew existed at construction, so the
                        // scratch matrices and value array are created now, before getMatrix needs
                        // them.
                        if (this.payload == null) {
                            this.pendingRequest = new Matrix();
                            this.callback = new Matrix();
                            this.device = new Matrix();
                            this.payload = new float[9];
                        }
                    }

                    ((FloatKeyframeAnimation) this.skew).setValueCallback(valueCallback);
                } else {
                    // Any property not matched above goes unhandled, and the caller is told so.
                    if (property != LottieProperty.TRANSFORM_SKEW_ANGLE) {
                        return false;
                    }

                    floatAnimation = (FloatKeyframeAnimation) this.skewAngle;
                    if (floatAnimation == null) {
                        this.skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0F))));
                    }

                    ((FloatKeyframeAnimation) this.skewAngle).setValueCallback(valueCallback);
                }
            }
        }

        return true;
    }

    /**
     * Zeroes the shared nine-value array so that entries from the previous skew matrix don't carry
     * into the next one. payload must be the float[9], which exists only in the transform role
     * with skew set up.
     */
    public void resetMatrixValues() {
        for (int index = 0; index < 9; ++index) {
            ((float[]) this.payload)[index] = 0.0F;
        }

    }

    /**
     * Like clear, but also forgets the pending request, so isConnected returns false until connect
     * is called again; the ConnectCallback is kept.
     */
    public void release() {
        this.clear();
        this.pendingRequest = null;
    }

    /**
     * In the connection role, detaches every listener from the current device, disconnects it and
     * forgets it, then nulls all nine animation or capability fields. The listener list is
     * copy-on-write, so removing during the loop works on a snapshot and doesn't throw.
     */
    public void clear() {
        ConnectableDevice config = (ConnectableDevice) this.device;
        if (config != null) {
            for (ConnectableDeviceListener listener : (CopyOnWriteArrayList<ConnectableDeviceListener>) config.listeners) {
                ((ConnectableDevice) this.device).listeners.remove(listener);
            }

            ((ConnectableDevice) this.device).disconnect();
            this.device = null;
        }

        this.anchor = null;
        this.position = null;
        this.scale = null;
        this.rotation = null;
        this.skew = null;
        this.opacity = null;
        this.skewAngle = null;
        this.startOpacity = null;
        this.endOpacity = null;
    }

    /**
     * Each step is prepended, so a point is transformed in reverse of the written order: first
     * shifted by minus the anchor, then scaled, skewed and rotated, and finally moved to the
     * position. Zero offsets, zero rotation and unit scale are skipped, since they would leave the
     * matrix unchanged.
     */
    public Matrix getMatrix() {
        Matrix result = (Matrix) this.matrix;
        result.reset();
        BaseKeyframeAnimation positionAnimation = (BaseKeyframeAnimation) this.position;
        if (positionAnimation != null) {
            PointF positionPoint = (PointF) positionAnimation.getValue();
            if (positionPoint != null) {
                float x = positionPoint.x;
                if (x != 0.0F || positionPoint.y != 0.0F) {
                    result.preTranslate(x, positionPoint.y);
                }
            }
        }
        BaseKeyframeAnimation rotationAnimation = (BaseKeyframeAnimation) this.rotation;
        if (rotationAnimation != null) {
            float degrees;
            // A rotation created by addValueCallback is a ValueCallbackKeyframeAnimation whose
            // value is read as a Float; a keyframed rotation is read through getFloatValue.
            if (rotationAnimation instanceof ValueCallbackKeyframeAnimation) {
                degrees = (Float) rotationAnimation.getValue();
            } else {
                degrees = ((FloatKeyframeAnimation) rotationAnimation).getFloatValue();
            }

            if (degrees != 0.0F) {
                result.preRotate(degrees);
            }
        }

        FloatKeyframeAnimation skewAnimation = (FloatKeyframeAnimation) this.skew;
        if (skewAnimation != null) {
            float cos;
            FloatKeyframeAnimation skewAngleAnimation = (FloatKeyframeAnimation) this.skewAngle;
            if (skewAngleAnimation == null) {
                cos = 0.0F;
            } else {
                // The skew direction is 90 degrees minus the skew angle. With no skew angle, cos 0
                // and sin 1 are used, the same as for a skew angle of 0; a skew angle of 90 gives
                // cos 1 and sin 0.
                cos = (float) Math.cos(Math.toRadians(-skewAngleAnimation.getFloatValue() + 90.0F));
            }

            float sin;
            FloatKeyframeAnimation skewAngleAnimation2 = (FloatKeyframeAnimation) this.skewAngle;
            if (skewAngleAnimation2 == null) {
                sin = 1.0F;
            } else {
                sin = (float) Math.sin(Math.toRadians(-skewAngleAnimation2.getFloatValue() + 90.0F));
            }

            // Shear factor; for example, a skew of 45 degrees gives tan 1, so y gains 1 times x.
            float tan = (float) Math.tan(Math.toRadians(skewAnimation.getFloatValue()));

            this.resetMatrixValues();
            // The array is laid out row by row as Android's Matrix expects: indexes 0, 1, 3 and 4
            // form the linear part and index 8 is the bottom-right 1. The first matrix rotates
            // into the skew direction, the second shears y by tan times x, and the third rotates
            // back.
            float[] values = (float[]) this.payload;
            values[0] = cos;
            values[1] = sin;
            // negativeSin keeps -sin for the third matrix, which is the inverse rotation of the
            // first.
            float negativeSin = values[3] = -sin;
            values[4] = cos;
            values[8] = 1.0F;
            Matrix skewMatrix1 = (Matrix) this.pendingRequest;
            skewMatrix1.setValues(values);
            this.resetMatrixValues();
            values[0] = 1.0F;
            values[3] = tan;
            values[4] = 1.0F;
            values[8] = 1.0F;
            Matrix skewMatrix2 = (Matrix) this.callback;
            skewMatrix2.setValues(values);
            this.resetMatrixValues();
            values[0] = cos;
            values[1] = negativeSin;
            values[3] = sin;
            values[4] = cos;
            values[8] = 1.0F;
            Matrix skewMatrix3 = (Matrix) this.device;
            skewMatrix3.setValues(values);
            // The chain yields the third matrix times the shear times the first. Points are
            // rotated, sheared along the skew direction and rotated back, and this is then
            // prepended to the layer matrix.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            result.preConcat(skewMatrix3);
        }

        BaseKeyframeAnimation scaleAnimation = (BaseKeyframeAnimation) this.scale;
        if (scaleAnimation != null) {
            ScaleXY scaleValue = (ScaleXY) scaleAnimation.getValue();
            float scaleX = scaleValue.getScaleX();
            if (scaleX != 1.0F || scaleValue.getScaleY() != 1.0F) {
                result.preScale(scaleX, scaleValue.getScaleY());
            }
        }

        BaseKeyframeAnimation anchorAnimation = (BaseKeyframeAnimation) this.anchor;
        if (anchorAnimation != null) {
            PointF anchorPoint = (PointF) anchorAnimation.getValue();
            float x = anchorPoint.x;
            if (x != 0.0F || anchorPoint.y != 0.0F) {
                result.preTranslate(-x, -anchorPoint.y);
            }
        }

        return result;
    }

    /**
     * Builds a partial transform: position is multiplied by amount, each scale factor is raised to
     * the power amount, and the rotation degrees are multiplied by amount around the anchor. For
     * example, amount 0.5 with position (100, 40), scale 4 and rotation 90 gives translation (50,
     * 20), scale 2 and 45 degrees. Skew and the anchor offset are not applied, and the shared
     * matrix is overwritten as in getMatrix.
     */
    public Matrix getMatrixAt(float amount) {
        BaseKeyframeAnimation positionAnimation = (BaseKeyframeAnimation) this.position;
        PointF anchorPoint = null;
        PointF positionPoint;
        if (positionAnimation == null) {
            positionPoint = null;
        } else {
            positionPoint = (PointF) positionAnimation.getValue();
        }

        BaseKeyframeAnimation scaleAnimation = (BaseKeyframeAnimation) this.scale;
        ScaleXY scaleValue;
        if (scaleAnimation == null) {
            scaleValue = null;
        } else {
            scaleValue = (ScaleXY) scaleAnimation.getValue();
        }

        Matrix result = (Matrix) this.matrix;
        result.reset();
        if (positionPoint != null) {
            result.preTranslate(positionPoint.x * amount, positionPoint.y * amount);
        }

        if (scaleValue != null) {
            double scaleX = scaleValue.getScaleX();
            double exponent = amount;
            result.preScale((float) Math.pow(scaleX, exponent), (float) Math.pow(scaleValue.getScaleY(), exponent));
        }

        BaseKeyframeAnimation rotationAnimation = (BaseKeyframeAnimation) this.rotation;
        if (rotationAnimation != null) {
            float degrees = (Float) rotationAnimation.getValue();
            BaseKeyframeAnimation anchorAnimation = (BaseKeyframeAnimation) this.anchor;
            if (anchorAnimation != null) {
                anchorPoint = (PointF) anchorAnimation.getValue();
            }

            // With no anchor animation, the rotation pivots on the origin.
            result.preRotate(degrees * amount, anchorPoint == null ? 0.0F : anchorPoint.x, anchorPoint != null ? anchorPoint.y : 0.0F);
        }

        return result;
    }

    /**
     * True only when connect has stored a request and the attached device reports itself
     * connected.
     */
    public boolean isConnected() {
        if ((DiscoveredDevice) this.pendingRequest != null) {
            ConnectableDevice config = (ConnectableDevice) this.device;
            if (config != null && config.isConnected()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Takes over the device and starts the connection on a new thread, so the caller isn't
     * blocked. Exceptions are swallowed, so a failure part-way leaves the device stored in the
     * device field without a connection attempt having started.
     */
    public void attach(ConnectableDevice configEntry) {
        this.device = configEntry;

        try {
            for (ConnectableDeviceListener listener : (CopyOnWriteArrayList<ConnectableDeviceListener>) configEntry.listeners) {
                ((ConnectableDevice) this.device).listeners.remove(listener);
            }

            ConnectableDevice current = (ConnectableDevice) this.device;
            // Every service of the device is switched to PIN-code pairing before the connection
            // starts.
            PairingType pairingType = PairingType.PIN_CODE;
            for (DeviceService service : (Collection<DeviceService>) current.services.values()) {
                service.setPairingType(pairingType);
            }

            ConnectableDevice target = (ConnectableDevice) this.device;
            DeviceListener deviceListener = (DeviceListener) this.payload;
            CopyOnWriteArrayList listeners = target.listeners;
            if (!listeners.contains(deviceListener)) {
                listeners.add(deviceListener);
            }
            // Connect on a background thread
            ConnectableDevice connecting = (ConnectableDevice) this.device;
            (new Thread(new ConnectTask(connecting, 0))).start();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Does nothing until matrix holds the Application. The request and callback are stored first
     * because clear leaves them untouched while dropping the previous device. Only a device backed
     * by ConnectableDevice is attached; any other is stored without connecting.
     */
    public synchronized void connect(DiscoveredDevice discoveredDevice, ConnectCallback listener) {
        if ((Application) this.matrix == null) {
            return;
        }
        try {
            this.pendingRequest = discoveredDevice;
            this.callback = listener;
            // The previous device is cleared only when the new one can be attached; otherwise the
            // earlier device stays in place while the new request and callback are stored.
            if (discoveredDevice.device instanceof ConnectableDevice) {
                this.clear();
                this.attach((ConnectableDevice) discoveredDevice.device);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
