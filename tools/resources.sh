#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AARs that copy-dependencies left in
# target/aars, makes their res/ readable to Debian's aapt v1, runs aapt once for R.java of the app
# and of every library package plus the resource apk, merges the AARs' classes into one jar, and
# writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
rm -rf "$T/aar" "$T/aar-res" "$T/aar-lib" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-res" "$T/aar-lib" "$T/generated-sources/r" "$T/merge" \
         "$T/generated-test-resources/com/android/tools"

packages=()
res_args=()
for f in "$T"/aars/*.aar; do
  name=$(basename "$f" .aar)
  unzip -qo "$f" -d "$T/aar/$name"
  if [ -f "$T/aar/$name/classes.jar" ]; then unzip -qo "$T/aar/$name/classes.jar" -d "$T/merge"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$name/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$T/aar/$name/res" ] && [ -n "$(ls -A "$T/aar/$name/res")" ]; then
    cp -r "$T/aar/$name/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#="@id/#="@+id/#g' {} +
    res_args+=(-S "$T/aar-res/$name")
  fi
done
rm -rf "$T/merge/META-INF"
(cd "$T/merge" && jar cf "$T/aar-lib/aar-classes.jar" .)
rm -rf "$T/merge"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.braletro.pythonpatternprogramsfree
EOF
