/*
 * Static one-call wrappers that set single fields on a media-metrics TrackChangeEvent.Builder,
 * plus two package checksum requests that pass different listener types to the same PackageManager
 * call.
 */
package app.compat.util;

import android.content.pm.PackageManager;
import android.media.metrics.TrackChangeEvent;

import com.google.android.gms.internal.ads.zzatu;
import com.google.android.gms.internal.ads.zzaxt;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class TrackEventBuilders {
	public static void applyWidth(TrackChangeEvent.Builder builder, int value) {
		builder.setWidth(value);
	}

	public static void applyCodecName(TrackChangeEvent.Builder builder, String value) {
		builder.setCodecName(value);
	}

	public static void applyHeight(TrackChangeEvent.Builder builder, int value) {
		builder.setHeight(value);
	}

	public static void applyChannelCount(TrackChangeEvent.Builder builder, int value) {
		builder.setChannelCount(value);
	}

	public static void requestPackageChecksums(PackageManager pm, String packageName, ArrayList list, zzatu listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
		// Requests checksums for packageName without split APKs, with required types 8 and the
		// given certificate list; the result arrives later through the listener, and an unknown
		// package throws NameNotFoundException.
		pm.requestChecksums(packageName, false, 8, list, listener);
	}

	public static void requestPackageChecksumsFromSigner(PackageManager pm, String packageName, ArrayList list, zzaxt listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
		// Same request as above; only the listener class differs.
		pm.requestChecksums(packageName, false, 8, list, listener);
	}

	public static void markTrackInactive(TrackChangeEvent.Builder builder) {
		// The two track-state helpers differ only in the value passed: 0 here and 1 in
		// markTrackActive.
		builder.setTrackState(0);
	}

	public static void applyChangeReason(TrackChangeEvent.Builder builder, int value) {
		builder.setTrackChangeReason(value);
	}

	public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String value) {
		builder.setContainerMimeType(value);
	}

	public static void markTrackActive(TrackChangeEvent.Builder builder) {
		builder.setTrackState(1);
	}

	public static void applyBitrate(TrackChangeEvent.Builder builder, int value) {
		builder.setBitrate(value);
	}

	public static void applySampleMimeType(TrackChangeEvent.Builder builder, String value) {
		builder.setSampleMimeType(value);
	}
}
