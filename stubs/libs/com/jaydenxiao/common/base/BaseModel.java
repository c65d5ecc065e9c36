// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.base;

/**
 * Marker for the model side of a contract.
 */
public interface BaseModel {
}
