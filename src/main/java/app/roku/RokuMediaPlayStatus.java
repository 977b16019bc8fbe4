/*
 * Holds the media-player state parsed by RokuClient.parsePlayerStatus as strings, one field per
 * XML attribute or element, and renders them for display through toString.
 */
package app.roku;

import util.StringBuildingUtils;

public final class RokuMediaPlayStatus {
   public String audio;
   public String bandWidth;
   public String captions;
   public String container;
   public String decoderState;
   public String drm;
   public String duration;
   public String error;
   public String pluginId;
   public String pluginName;
   public String position;
   public String state;
   public String video;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RokuMediaPlayStatus{pluginName='");
      builder.append(pluginName);
      builder.append("', pluginId='");
      builder.append(pluginId);
      builder.append("', bandWidth='");
      builder.append(bandWidth);
      builder.append("', error='");
      builder.append(error);
      builder.append("', state='");
      builder.append(state);
      builder.append("', decoderState='");
      builder.append(decoderState);
      builder.append("', position='");
      builder.append(position);
      builder.append("', duration='");
      builder.append(duration);
      // isLive has no backing field, so it is always printed empty.
      builder.append("', isLive='");
      builder.append("");
      builder.append("', audio='");
      builder.append(audio);
      builder.append("', video='");
      builder.append(video);
      builder.append("', captions='");
      builder.append(captions);
      builder.append("', container='");
      builder.append(container);
      builder.append("', drm='");
       // Appends drm and the closing "'}". Fields appended directly above print a null as "null",
       // and quotes inside values are not escaped.
       return StringBuildingUtils.appendAndBuild(builder, drm, "'}");
   }
}
