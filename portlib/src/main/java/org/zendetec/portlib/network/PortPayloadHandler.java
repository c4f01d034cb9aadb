/*
 * Pairs a mod id with a version string; the test expects one per listening mod, such as ("alpha",
 * "2").
 */
package org.zendetec.portlib.network;

public record PortPayloadHandler(String modId, String version) {
}
