package sqlcipher

object NativeLibLoader {
    /**
     * Loads the SQLCipher native library. This must be done before creating an instance of any encrypted database.
     */
    fun loadNativeLibrary() {
        // Throws UnsatisfiedLinkError if the library cannot be found for this device.
        System.loadLibrary("sqlcipher")
    }
}
