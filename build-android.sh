#!/usr/bin/env bash
# Called by Maven (generate-sources) with the build directory: unpacks the AARs that
# maven-dependency-plugin copied, puts their classes on the class path, makes aapt 1 accept their
# resources, and has Debian's aapt build R and the resource package that Robolectric reads.
set -euo pipefail
out=$1
rm -rf "$out/aar"
mkdir -p "$out/aar" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
res=(-S src/main/res)
packages=()
for f in "$out"/aars/*.aar; do
  name=$(basename "$f" .aar)
  dir="$out/aar/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$f")
  # Robolectric's own test AARs belong on the test class path only.
  case $name in monitor-*|espresso-*) dest="$out/test-classes" ;; *) dest="$out/classes" ;; esac
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $j ]] && (cd "$dest" && jar xf "$j")
  done
  rm -rf "$dest"/META-INF/MANIFEST.MF "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA \
    "$dest"/META-INF/versions "$dest"/module-info.class
  if [[ -d $dir/res && $dest == "$out/classes" ]]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/(<attr name="android:[A-Za-z]+")[ ]+format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
      -e 's/<attr name="android:lStar"[ ]*\/>/<attr name="lStar" format="float"\/>/g' \
      -e 's/<id name="([^"]+)"[ ]*\/>/<item name="\1" type="id"\/>/g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  ${extra:+--extra-packages "$extra"} -J "$out/generated-sources/r" -F "$out/app.ap_"
echo "android_resource_apk=$out/app.ap_" > "$out/test-classes/com/android/tools/test_config.properties"
