package app.segmentation

/**
 * Handed by the DI graph to UserSegmentationRepository, which passes it on to its
 * UserSegmentDeserializer. The deserializer maps segment strings from a fixed table and calls
 * nothing on it, so it holds no members.
 */
class UserSegmentMapper
