// Stand-in for the transport runtime's CCT backend factory.
package com.google.android.datatransport.cct;

/**
 * Empty here, unlike the real factory, which implements BackendFactory and creates CCT backends.
 */
public class CctBackendFactory {
}
