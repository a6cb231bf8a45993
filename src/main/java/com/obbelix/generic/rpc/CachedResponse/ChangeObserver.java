package com.obbelix.generic.rpc.CachedResponse;

/** Told when a field of a model is set; a null field name means several fields may have changed. */
public interface ChangeObserver {

	void onChanged(String field);
}
