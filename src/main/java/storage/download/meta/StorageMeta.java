/*
 * Declares an empty public class with no members of its own.
 */
package storage.download.meta;

public class StorageMeta {}
