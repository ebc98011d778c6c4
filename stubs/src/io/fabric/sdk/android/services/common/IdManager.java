// Stand-in for the kit framework's kits list, missing from the bundle; a kit only keeps it.
package io.fabric.sdk.android.services.common;

public class IdManager {
}
