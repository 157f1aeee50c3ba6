package com.zenverel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class UserPreferences {
	
	private static final String TAG = "UserPreferences";
	private static final String PREF_NAME = "pref_user";
	private SharedPreferences mPref;
	private SharedPreferences.Editor mEditor;
	
	
	UserPreferences(Context mContext) {
		this.mPref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		this.mEditor = mPref.edit();
	}
	
	
	/**
	 * To save value with the respective keyword in Shared Preferences
	 * @param keyword - To store value with respective keyword
	 * @param value - To store in Shared Preferences with Keyword
	 */
	public void saveValue(String keyword, Object value) {
		Log.d(TAG, "Keyword: " + keyword);
		if (value instanceof String) 
			mEditor.putString(keyword, (String) value);
		else if (value instanceof Integer)
			mEditor.putInt(keyword, (Integer) value);
		else if (value instanceof Float)
			mEditor.putFloat(keyword, (Float) value);
		else if (value instanceof Boolean)
			mEditor.putBoolean(keyword, (Boolean) value);
		mEditor.commit();
	}
	
	
	/**
	 * Use to get the user details saved in Shared Preferences with keyword.
	 * @param keyword
	 * @param identifier
	 * @return User Details respective to keyword.
	 */
	public Object getValue(String keyword, String identifier) {
		switch (identifier) {
		case "integer":
			return  mPref.getInt(keyword, 0);
			
		case "str":
			return  mPref.getString(keyword, "");
			
		case "float":
			return  mPref.getFloat(keyword, 0);
			
		case "bool":
			return mPref.getBoolean(keyword, false);
		}
		return null;
	}
	
	
	/**
	 * To clear all the Shared Preferences data
	 */
	public void clearPrefData() {
		mEditor.clear();
		mEditor.commit();
	}
	
	/**
	 * To clear the Shared Preferences data with keyword
	 * @param keyword
	 */
	public void clearKeyData(String keyword) {
		mEditor.remove(keyword).commit();
	}
	
	/**
	 * To check if particular field is present in preferences 
	 * @param field
	 * @return true if present otherwise false
	 */
	public boolean checkField(String field) {
		return mPref.contains(field);
	}

}
