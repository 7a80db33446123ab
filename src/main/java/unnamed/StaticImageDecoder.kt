/*
 * Decodes an image into a bitmap through the platform ImageDecoder. Factory.create returns null
 * unless the bitmap config is ARGB_8888 or HARDWARE and an ImageDecoder.Source can be built,
 * either from a file on the system file system or from the fetched source's metadata. decode runs
 * under a permit of the shared semaphore, configures size, allocator, memory policy, colour space
 * and premultiplication in the header callback, and closes the fetched source when done.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okio.FileSystem

class StaticImageDecoder(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val options: Options,
    val parallelismLock: Semaphore
) : Decoder {

    override suspend fun decode(): DecodeResult {
        // Only as many decodes as the semaphore has permits run at once; the rest suspend here
        // until a permit frees.
        return parallelismLock.withPermit {
            // use closes the fetched source after decoding, also when decodeBitmap throws.
            closeable.use {
                // A Ref holds the flag because the header callback sets it and it is read after
                // decodeBitmap returns.
                val isSampled = Ref.BooleanRef()
                val dst = ImageDecoder.decodeBitmap(
                    source,
                    ImageDecoder.OnHeaderDecodedListener { decoder, info, _ ->
                        val srcWidth = info.size.width
                        val srcHeight = info.size.height
                        val (dstWidth, dstHeight) = EC.a(
                            srcWidth,
                            srcHeight,
                            options.size,
                            options.scale,
                            MP.b(options, C60.a)
                        )

                        // Calculate the target size used by ImageDecoder to decode.
                        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                            val multiplier = EC.b(
                                srcWidth,
                                srcHeight,
                                dstWidth,
                                dstHeight,
                                options.scale
                            )
                            // A multiplier below 1.0 always sets the target size, while 1.0 or
                            // more applies it only for Precision.EXACT; with non-positive or
                            // unchanged source sizes this block is skipped and isSampled stays
                            // false.
                            isSampled.element = multiplier < 1.0
                            if (isSampled.element || options.precision == Precision.EXACT) {
                                // Example: a 4000 by 3000 source with multiplier 0.25 passes
                                // 1000.0 and 750.0 to Jk0.a for the target width and height.
                                decoder.setTargetSize(
                                    Jk0.a(multiplier * srcWidth),
                                    Jk0.a(multiplier * srcHeight)
                                )
                            }
                        }

                        // Configure the decoder.
                        decoder.setOnPartialImageListener(KX0())
                        // The allocator depends on the same config value that Factory.create
                        // checked.
                        decoder.allocator = if (Vi.a(E60.a(options))) {
                            ImageDecoder.ALLOCATOR_HARDWARE
                        } else {
                            ImageDecoder.ALLOCATOR_SOFTWARE
                        }
                        decoder.memorySizePolicy = if (MP.b(options, E60.i)) {
                            ImageDecoder.MEMORY_POLICY_LOW_RAM
                        } else {
                            ImageDecoder.MEMORY_POLICY_DEFAULT
                        }
                        // A colour space is set only when the option holds one; otherwise the
                        // decoder keeps its default.
                        if (MP.b(options, E60.d) != null) {
                            decoder.targetColorSpace = MP.b(options, E60.d)
                        }
                        decoder.isUnpremultipliedRequired = !MP.b(options, E60.e)
                    }
                )
                return@withPermit DecodeResult(Li(dst, true), isSampled.element)
            }
        }
    }

    class Factory(
        val parallelismLock: Semaphore
    ) : Decoder.Factory {

        override fun create(
            result: SourceFetchResult,
            options: Options
        ): Decoder? {
            val config = E60.a(options)
            if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
                return null
            }

            // A file is used only on okio's FileSystem.SYSTEM, since
            // ImageDecoder.createSource(File) reads the real filesystem; other file systems fall
            // back to the metadata.
            val file = if (result.source.fileSystem === FileSystem.SYSTEM) {
                result.source.fileOrNull()
            } else {
                null
            }
            val source = if (file != null) {
                ImageDecoder.createSource(file.toFile())
            } else {
                when (val metadata = result.source.metadata) {
                    is AssetMetadata -> {
                        ImageDecoder.createSource(
                            options.context.assets,
                            metadata.path
                        )
                    }

                    is nx -> {
                        // This branch gives no source below API level 29.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            null
                        } else {
                            try {
                                val descriptor = metadata.a
                                // The descriptor is moved to startOffset before it is wrapped; an
                                // ErrnoException from lseek leaves the source null.
                                Os.lseek(
                                    descriptor.fileDescriptor,
                                    descriptor.startOffset,
                                    OsConstants.SEEK_SET
                                )
                                ImageDecoder.createSource(MX0(descriptor))
                            } catch (e: ErrnoException) {
                                null
                            }
                        }
                    }

                    is ResourceMetadata -> {
                        // The id is resolved with this app's own resources, so metadata from
                        // another package gives no source.
                        if (metadata.packageName == options.context.packageName) {
                            ImageDecoder.createSource(
                                options.context.resources,
                                metadata.resId
                            )
                        } else {
                            null
                        }
                    }

                    is vl -> {
                        ImageDecoder.createSource(metadata.a)
                    }

                    else -> null
                }
            } ?: return null

            // The fetched source becomes the closeable, so decode is the one that closes it.
            return StaticImageDecoder(
                source = source,
                closeable = result.source,
                options = options,
                parallelismLock = parallelismLock
            )
        }
    }
}
