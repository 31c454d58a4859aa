#!/usr/bin/env bash
# Android resource/AAR step for Maven (run by exec-maven-plugin in generate-sources).
#  in : target/aar/main/*.aar, target/aar/test/*.aar   (copied there by maven-dependency-plugin)
#  out: target/generated-sources/r/**/R.java            (app package + every AAR package)
#       target/classes       <- classes.jar + libs/*.jar of compile/runtime AARs
#       target/test-classes  <- classes.jar + libs/*.jar of test-scope AARs (androidx.test:monitor ...)
#       target/resources.ap_ (aapt resource APK, with assets), target/AndroidManifest.xml
#       target/test-classes/com/android/tools/test_config.properties (read by Robolectric)
# needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
BASE=${1:?basedir}
TARGET=${2:?build directory}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAIN=$BASE/src/main
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MAIN/AndroidManifest.xml" | head -n1)

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

UNPACK=$TARGET/aar/unpacked
GEN=$TARGET/generated-sources/r
rm -rf "$UNPACK" "$GEN"
mkdir -p "$UNPACK" "$GEN" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

res_args=(-S "$MAIN/res" -S "$BASE/stubs/res")   # first -S wins: app resources override library ones
packages=(com.viterbi.common com.example.videoedit)
for scope in main test; do
  dest=$TARGET/classes; [ "$scope" = test ] && dest=$TARGET/test-classes
  for aar in "$TARGET"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$UNPACK/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    [ "$scope" = test ] && continue
    if [ -d "$dir/res" ]; then
      # aapt1 cannot read two aapt2-era spellings; rewrite the unpacked copy (lossless, no-op for
      # the versions in the pom; needed for lifecycle>=2.3, savedstate>=1.1, constraintlayout 2.x):
      #   <id name="x"/>                          -> <item type="id" name="x"/>
      #   <attr format="..." name="android:x"/>   -> <attr name="android:x"/>
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then packages+=("$pkg"); fi
  done
done

extra=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
assets=()
if [ -d "$MAIN/assets" ]; then assets=(-A "$MAIN/assets"); fi

# -m -J: R.java with final (constant) ids for the app package and, via --extra-packages,
# identical R classes for every library package.  -F: resource APK incl. manifest and assets.
aapt package -f -m --auto-add-overlay \
  -M "$MAIN/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" "${extra[@]}" \
  -F "$TARGET/resources.ap_"

# No manifest merger: the "merged" manifest is the app manifest itself.
cp "$MAIN/AndroidManifest.xml" "$TARGET/AndroidManifest.xml"

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$TARGET/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
