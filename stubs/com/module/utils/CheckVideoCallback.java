/* Stand-in for an outside callback type that this module only names. */
package com.module.utils;

public interface CheckVideoCallback {
}
