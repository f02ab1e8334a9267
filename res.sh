#!/bin/bash
# Run by Maven: unpacks the AARs, makes R with aapt, the empty native library "app", Robolectric's config.
set -e
cd target
mkdir -p classes/com/android/tools r
res="" packages=""
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res="$res -S $dir/res"
  fi
  packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_ --extra-packages "${packages#:}"
gcc -shared -o libapp.so -x c /dev/null
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/../src/main/AndroidManifest.xml" \
  "$PWD/resources.ap_" > classes/com/android/tools/test_config.properties
