// Missing from the first commit; app.lens2.AudioInputFrame implements Audio.Input.Frame (its overrides show the members).
package location

interface Audio {

    interface Input {

        /** One frame of audio input: its bytes and timestamp; release hands it back when done. */
        interface Frame {
            fun getBytes(): ByteArray

            fun getTimestamp(): Int

            fun release()
        }
    }
}
