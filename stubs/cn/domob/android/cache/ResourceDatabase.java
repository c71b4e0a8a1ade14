/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.List;

class ResourceDatabase {

	static ResourceDatabase getInstance(Context context) {
		return null;
	}

	Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having) {
		return null;
	}

	int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		return 0;
	}

	void prepare() {
	}

	List getGroupIds() {
		return null;
	}

	List getResources() {
		return null;
	}

	List getPendingResources() {
		return null;
	}

	void resetResource(int resourceId) {
	}

	void resetGroup(String groupId) {
	}

	void deleteResource(int resourceId) {
	}

	void deleteGroup(String groupId) {
	}

	void clear() {
	}
}
