package com.galnevel.warehouse_package.Search;

/** A browse tile of the search tab; FragmentSearch only names the type (its list stays empty). */
public class SearchBrowseCategoryItem {
}
