/*
 * Marker interface adding no members to DescriptorBase.
 */
package app.descriptor;

public interface DescriptorSource extends DescriptorBase {
}
