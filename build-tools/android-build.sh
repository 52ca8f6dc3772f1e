#!/usr/bin/env bash
# Android steps of the Maven build (Maven itself cannot unpack an .aar nor run aapt).
#
#   android-build.sh main <basedir> <build dir> <framework-res.apk>
#       (generate-sources) empties target/classes, unpacks every AAR that maven-dependency-plugin copied to
#       target/aar-files/main into target/aars/<name>/, extracts its classes.jar (and libs/*.jar)
#       into target/classes, where kotlinc, javac and surefire all find them, then runs aapt:
#       R.java for the app and every library package into target/generated-sources/r, and the
#       binary resource apk target/resources.ap_ that Robolectric loads.
#       Also copies src/main/java and stubs/ into target/app-src, the build's source folder, less
#       the files named in build-tools/not-built.txt (one path a line, from the repo's top; "#" starts
#       a comment).
#   android-build.sh test <basedir> <build dir>
#       (generate-test-sources) extracts classes.jar of the test-scoped AARs
#       (androidx.test:monitor, espresso-idling-resource, brought by Robolectric) into
#       target/test-classes.
set -euo pipefail
mode=$1 base=$2 target=$3

need() { command -v "$1" >/dev/null || { echo "$1 not found: apt-get install $2" >&2; exit 1; }; }
need unzip unzip

extract_classes() { # <unpacked aar dir> <dest>
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
  rm -rf "$2/META-INF/versions"
}

# AARs built by AAPT2-era tools use value syntax that Debian's aapt (v1) rejects:
#   <id name="x"/>                                 -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:foo"/>  -> <attr name="android:foo"/>  (re-declared framework attr)
#   "@id/x" in a layout, before the "@+id/x" that declares it -> "@+id/x"
aapt1_compat() { # <res dir>
  local f
  for f in "$1"/layout*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -e 's#"@id/#"@+id/#g' "$f"
  done
  for f in "$1"/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
}

case $mode in
main)
  framework=$4
  need aapt aapt
  [ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }
  # every build starts from scratch here: no class or R of an AAR version that is gone
  rm -rf "$target/aars" "$target/classes" "$target/generated-sources/r" "$target/app-src"
  mkdir -p "$target/app-src"
  cp -r "$base/src/main/java/." "$target/app-src/"
  [ -d "$base/stubs" ] && cp -r "$base/stubs/." "$target/app-src/"
  while read -r f _; do
    case $f in ''|'#'*) continue ;; esac
    f=${f#src/main/java/}; f=${f#stubs/}
    rm -f "$target/app-src/$f"
  done < "$base/build-tools/not-built.txt"
  mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r"
  res_args=()
  [ -d "$base/src/main/res" ] && res_args+=(-S "$base/src/main/res")
  pkgs=()
  for aar in "$target"/aar-files/main/*.aar; do
    d="$target/aars/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    extract_classes "$d" "$target/classes"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt1_compat "$d/res"
      res_args+=(-S "$d/res")
    fi
    # an AAR with a non-empty R.txt has classes that reference <its package>.R
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
      pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  asset_args=()
  [ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
  aapt package -f -m --auto-add-overlay --no-crunch \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" "${asset_args[@]}" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "$extra"
  echo "android-build: $(( ${#res_args[@]} / 2 )) res folders; R for the app and $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) library packages; $target/resources.ap_"
  ;;
test)
  rm -rf "$target/test-aars" "$target/test-classes"
  mkdir -p "$target/test-classes" "$target/test-aars"
  for aar in "$target"/aar-files/test/*.aar; do
    [ -f "$aar" ] || continue
    d="$target/test-aars/$(basename "$aar" .aar)"
    rm -rf "$d"
    unzip -q -o "$aar" -d "$d"
    extract_classes "$d" "$target/test-classes"
  done
  ;;
*) echo "usage: $0 main|test <basedir> <build dir> [framework-res.apk]" >&2; exit 2 ;;
esac
