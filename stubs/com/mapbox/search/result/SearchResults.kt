/*
 * Stand-in for Mapbox Search's `com.mapbox.search.result` (a server, not served here): a search
 * result and a suggestion, each a Parcelable with its id and name.
 */
package com.mapbox.search.result

import android.os.Parcel
import android.os.Parcelable

class SearchResult(val id: String, val name: String) : Parcelable {
    override fun describeContents() = 0

    /**
     * Only the id and name are parcelled in this stub, unlike Mapbox Search's SearchResult, which
     * also carries its coordinate, address and more.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResult> {
            override fun createFromParcel(source: Parcel) = SearchResult(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<SearchResult>(size)
        }
    }
}

class SearchSuggestion(val id: String, val name: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchSuggestion> {
            override fun createFromParcel(source: Parcel) = SearchSuggestion(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<SearchSuggestion>(size)
        }
    }
}
