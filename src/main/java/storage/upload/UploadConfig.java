/*
 * Declares an empty class; UploadTask keeps one shared static instance.
 */
package storage.upload;

public class UploadConfig {
}
