#!/usr/bin/env bash
# Android build step that Maven can't do: put the classes of every AAR on the class path and link
# all resources (app + AARs) with aapt into a resource APK plus R.java for every package.
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath wrote
# target/aar-main.path (compile+runtime AARs) and target/aar-test.path (all AARs, tests included).
set -euo pipefail
base=$1
target=$base/target
# Resource table of the Android framework to link against. Debian's framework-res.apk (API 29) lacks
# android:lStar and the API 31 splash-screen attributes that androidx uses; the resources.arsc inside
# Robolectric's android-all 14 (API 34) jar works with aapt 10 (android-all 15's does not).
framework=${ANDROID_FRAMEWORK_RES:-$target/android-framework/android-all-14-robolectric-10818077.jar}
# packages whose R class is hand-written in src/main/java and must not be generated
skip_packages=" com.taltatro.smartcampus com.taltatro.tools.knife.core com.taltatro.tools.knife.update com.taltatro.smartcampus.remote "

# the sources to compile: src/main/java and the library stand-ins in stubs/android, less the files
# named in build-excluded.txt (one path a line, relative to the project; they do not compile yet)
rm -rf "$target/main-java"
mkdir -p "$target/main-java"
cp -r "$base/src/main/java/." "$target/main-java/"
if [ -d "$base/stubs/android" ]; then cp -r "$base/stubs/android/." "$target/main-java/"; fi
if [ -f "$base/build-excluded.txt" ]; then
  while IFS= read -r path; do
    [ -n "$path" ] && rm -f "$target/main-java/${path#src/main/java/}"
  done < "$base/build-excluded.txt"
fi

work=$target/aar
# target/classes is made anew each build, so that no class of a file now left out stays behind
rm -rf "$work" "$target/generated-sources/r" "$target/aapt" "$target/classes"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aapt"

IFS=: read -r -a main_aars < "$target/aar-main.path" || true
IFS=: read -r -a all_aars < "$target/aar-test.path" || true

res_args=()
packages=()
unpack() { # $1 = .aar file, $2 = class output directory
  local aar=$1 dest=$2 dir
  dir=$work/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$dest"; fi
  for jar in "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  local pkg
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # an R class for the library package, unless its R.txt is empty (then its code uses no R field)
  if [ -f "$dir/R.txt" ] && [ ! -s "$dir/R.txt" ]; then pkg=""; fi
  if [ -n "$pkg" ] && [[ "$skip_packages" != *" $pkg "* ]] && [[ " ${packages[*]} " != *" $pkg "* ]]; then
    packages+=("$pkg")
  fi
}

for aar in "${main_aars[@]}"; do unpack "$aar" "$target/classes"; done
for aar in "${all_aars[@]}"; do
  if [[ ":$(cat "$target/aar-main.path"):" != *":$aar:"* ]]; then
    unpack "$aar" "$target/test-classes"   # test-only AARs such as androidx.test:monitor
  fi
done

# aapt (v1) rejects some aapt2-only syntax in AAR resources: rewrite it
res_dirs=()
for ((i = 1; i < ${#res_args[@]}; i += 2)); do res_dirs+=("${res_args[$i]}"); done
java "$base/tools/FixAarRes.java" "${res_dirs[@]}"

# the common module keeps its own R class (com.taltatro.smartcampus.common.R) over the one resource table
extra=$(IFS=:; echo "com.taltatro.smartcampus.common:${packages[*]}")
set -x
aapt package -f -m \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  --auto-add-overlay \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/aapt/resources.ap_" \
  --output-text-symbols "$target/aapt"
