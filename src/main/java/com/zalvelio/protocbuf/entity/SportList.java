/*
 * Holds a protobuf file descriptor that the static initializer builds once, and getDescriptor
 * returns it. Both registerAllExtensions overloads add nothing to the registry.
 */
package com.zalvelio.protocbuf.entity;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class SportList {

  private SportList() {}

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it, this call would resolve to itself and
    // recurse forever.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * Written only by the assigner callback inside the static block below.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "",
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null tells the builder that no extension registry is needed to re-parse
            // options.
            return null;
          }
        };
    // Parses descriptorData with no dependency files and passes the resulting root descriptor to
    // the assigner.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
